/*
 * Screen that lists the billion-download apps through BillionAppListAdapter inside the shared ad
 * list screen, with its own title and banner ad unit.
 */
package com.gardadex.installedapps.billion.ui.main;

import android.os.Bundle;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.billionapps.BillionAppListAdapter;

import app.ui.list.BaseAdListActivity;

public class BillionAppsActivity extends BaseAdListActivity {
	@Override
	public void setupActionBar() {
		showHomeAsUp(true);
		setActionBarTitle(getString(R.string.billion_apps));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The adapter is set after super.onCreate and before setupRecyclerView, the order all
		// three list screens follow.
		adapter = new BillionAppListAdapter(this);
		setupRecyclerView();
	}

	@Override
	public String getAdUnitId() { return getString(R.string.admob_ad_unit_billion_plus_apps_banner_id); }
}
