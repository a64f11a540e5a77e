/*
 * Shows the apps of one developer, named by the "author" intent extra. onCreate resolves that
 * author through TopDeveloperUtils and passes the result to DeveloperAppAdapter. It then sets up
 * the RecyclerView with a vertical layout and a custom divider, wires swipe-to-refresh, sets the
 * title and prepares the banner. onResume loads a banner ad each time the screen resumes.
 */
package com.gardadex.installedapps.billion.ui.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.CommonUtils;
import androidx.core.content.ContextCompat;

import com.common.commonlib.base.BannerAdListener;
import com.common.commonlib.base.BaseActivity;
import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.developerapps.DeveloperAppAdapter;
import com.gardadex.installedapps.billion.topdevelopers.TopDeveloperInfo;
import com.gardadex.installedapps.billion.topdevelopers.TopDeveloperUtils;

import app.ad.appopen.AdGate;
import app.ui.list.DeveloperAppsRefreshListener;

import com.google.android.gms.ads.AdRequest;

public class DeveloperAppsActivity extends BaseActivity {
	public TopDeveloperInfo developerInfo;
	public DeveloperAppAdapter appAdapter;

	public static void checkActivity(DeveloperAppsActivity activity) {
		if (activity == null) {
			// Fails fast with a NullPointerException when no activity is given.
			throw new NullPointerException();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_developer_apps);

		// Get the app list for this author.
		Intent intent = getIntent();
		// If the extra is missing, author is null and the lookup usually finds no developer, so
		// developerInfo can be null from here on.
		String author = intent.getStringExtra("author");
		// The first call reads and parses the whole raw JSON synchronously on the main thread
		// before the map exists.
		developerInfo = TopDeveloperUtils.getTopDeveloperInfo(this, author);

		appAdapter = new DeveloperAppAdapter(this, developerInfo);
		RecyclerView rv = findViewById(R.id.recyclerview);
		SwipeRefreshLayout sl = findViewById(R.id.swipe_refresh_layout);

		DividerItemDecoration itemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
		Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider);
		itemDecoration.setDrawable(divider);
		rv.addItemDecoration(itemDecoration);

		rv.setHasFixedSize(true);
		LinearLayoutManager llm = new LinearLayoutManager(RecyclerView.VERTICAL, false);
		llm.setOrientation(RecyclerView.VERTICAL);
		rv.setLayoutManager(llm);
		rv.setItemAnimator(new DefaultItemAnimator());
		rv.setAdapter(appAdapter);
		sl.setOnRefreshListener(new DeveloperAppsRefreshListener(this, sl));
		// Called only after developerInfo is assigned, because the title comes from it.
		setupActionBar();

		setupBannerAd(getString(R.string.admob_ad_unit_developer_apps_banner_id), R.id.ad_container);
	}

	@Override
	public void setupActionBar() {
		showHomeAsUp(true);

		// Keeps the default title when the author could not be resolved.
		if (developerInfo == null || developerInfo.author == null)
			return;

		setActionBarTitle(developerInfo.author);
	}

	@Override
	public void onResume() {
		super.onResume();

		AdGate.isEnabled();
		AdRequest adRequest = CommonUtils.newAdRequest();
		// Each resume attaches a new listener and a new request, so returning to the screen
		// fetches a fresh banner.
		bannerAdView.setAdListener(new BannerAdListener(this));
		bannerAdView.loadAd(adRequest);
	}
}
