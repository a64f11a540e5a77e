/*
 * Builds a bottom sheet whose list is fed by the adapter field and, when AdGate allows, a banner
 * ad placed in a container. onCreateView inflates the layout and wires the RecyclerView with a
 * divider, a vertical linear layout and the adapter. It then creates an AdView, sizes it to the
 * screen width and loads a request. The ad unit id is written to saved state and read back in
 * onCreate, which runs before onCreateView, where the banner needs it.
 */
package app.ui.bottomdialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import androidx.core.content.ContextCompat;

import com.common.commonlib.base.BaseApplication;
import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.bottomdialog.BottomDialogBaseAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ad.appopen.AdGate;

/**
 * Bottom sheet with a list and an optional banner; subclasses must set adapter in their
 * constructors, before onCreateView() runs.
 */
public abstract class BannerBottomSheetFragment extends BottomSheetDialogFragment {
    public BottomDialogBaseAdapter adapter;
    /**
     * Either the caller's context or the application instance; subclasses pass it to their
     * adapters, while the view setup here uses getContext().
     */
    public Context context;
    public View rootView;
    public String adUnitId;
    /**
     * Created in onCreateView only when ads are enabled; null otherwise.
     */
    public AdView bannerAdView;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;

    /**
     * The system recreates a sheet through this constructor before it is attached, so the
     * application stands in for the context. adUnitId stays null here unless onCreate() later
     * restores it from saved state.
     */
    public BannerBottomSheetFragment() {
        this.context = BaseApplication.instance;
    }

    public BannerBottomSheetFragment(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; the key must match the one written in
        // onSaveInstanceState().
        if (savedInstanceState != null) {
            adUnitId = savedInstanceState.getString("BANNER_AD_UNIT_ID");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored even when null, in which case the restore reads back null.
        outState.putString("BANNER_AD_UNIT_ID", adUnitId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bottom_dialog, container, false);
        adContainer = rootView.findViewById(R.id.ad_container);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                getContext(),
                LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The list's own size does not depend on adapter contents, so item changes skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        // 设置垂直布局
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        if (AdGate.isEnabled()){

            //添加广告位
            bannerAdView = new AdView(getContext());
            // The unit id must be set before loadAd(); on a recreated sheet it is the value
            // restored in onCreate().
            bannerAdView.setAdUnitId(adUnitId);
            adContainer.addView(bannerAdView);

            // getActivity() is non-null here, since views are only created for an attached
            // fragment.
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Adaptive banners take the width in dp: for example, 1080 px at density 2.75 gives
            // 392.7, which is truncated to 392.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize =
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);

            // The size has to be fixed before the first loadAd().
            bannerAdView.setAdSize(adSize);

            AdRequest adRequest =
                    CommonUtils.newAdRequest();

            bannerAdView.loadAd(adRequest);
        }

        return rootView;
    }

}
