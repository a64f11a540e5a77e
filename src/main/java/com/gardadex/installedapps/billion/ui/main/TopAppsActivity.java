/*
 * Screen that lists top apps through TopAppAdapter inside the shared ad list screen, with its own
 * title and banner unit.
 */
package com.gardadex.installedapps.billion.ui.main;

import android.os.Bundle;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.topapps.TopAppAdapter;

import app.ui.list.BaseAdListActivity;

public class TopAppsActivity extends BaseAdListActivity {
	@Override
	public void setupActionBar() {
		showHomeAsUp(true);
		setActionBarTitle(getString(R.string.top_apps));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set after super.onCreate and before setupRecyclerView.
		adapter = new TopAppAdapter(this);
		setupRecyclerView();
	}

	@Override
	public String getAdUnitId() { return getString(R.string.admob_ad_unit_top_apps_banner_id); }
}
