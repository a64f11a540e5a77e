/*
 * Base activity for ad-supported lists. onCreate sets the common list layout, then calls
 * initViews(). setupRecyclerView() wires the list with a divider, a vertical layout and the
 * adapter field, adds a pull-to-refresh handler, and sets up a banner in the ad container using
 * the subclass's unit id. On each resume, when ads are enabled, the banner gets a fresh listener
 * and a new request.
 */
package app.ui.list;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.CommonUtils;
import androidx.core.content.ContextCompat;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.adapter.ListBaseAdapter;

import com.common.commonlib.base.BannerAdListener;
import com.common.commonlib.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import app.ad.appopen.AdGate;

public abstract class BaseAdListActivity extends BaseActivity {
	public ListBaseAdapter adapter;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be in place before setupRecyclerView() looks up its views with
		// findViewById.
		setContentView(R.layout.activity_common_list);
        initViews();
    }

    /**
     * Supplies the banner unit id read once in setupRecyclerView().
     */
    public abstract String getAdUnitId();

    /**
     * setup recyclerview,srl and ad
     */
    public void setupRecyclerView() {
        RecyclerView rv;

        rv = findViewById(R.id.recyclerview);
        SwipeRefreshLayout srl = findViewById(R.id.swipe_refresh_layout);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(this, R.drawable.divider));
        rv.addItemDecoration(dividerItemDecoration);
        rv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        // 设置垂直布局
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(llm);
        rv.setItemAnimator(new DefaultItemAnimator());

        // this.adapter must already be assigned; if it is null, the list shows nothing.
        rv.setAdapter(this.adapter);
        //设置下拉刷新监听器
        srl.setOnRefreshListener(new BaseListRefreshListener(this, srl));

        setupBannerAd(getAdUnitId(), R.id.ad_container);

    }

	@Override
	public void onResume() {
		super.onResume();
		if (AdGate.isEnabled()) {
			AdRequest adRequest =
					CommonUtils.newAdRequest();
			// bannerAdView is dereferenced here, so it must be set before the first onResume.
			bannerAdView.setAdListener(new BannerAdListener(this));
			// A new request on every resume, so returning to the screen reloads the banner.
			bannerAdView.loadAd(adRequest);
		}
	}
}
