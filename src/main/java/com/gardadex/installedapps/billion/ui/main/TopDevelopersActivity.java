/*
 * Screen that hosts TopDeveloperAdapter, the alphabetical developer list, inside the shared ad
 * list screen, with its own title and banner unit.
 */
package com.gardadex.installedapps.billion.ui.main;

import android.os.Bundle;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.topdevelopers.TopDeveloperAdapter;

import app.ui.list.BaseAdListActivity;

public class TopDevelopersActivity extends BaseAdListActivity {
	@Override
	public void setupActionBar() {
		showHomeAsUp(true);
		setActionBarTitle(getString(R.string.top_developers));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The adapter loads and sorts the developers in its constructor, so the data is ready
		// before setupRecyclerView.
		adapter = new TopDeveloperAdapter(this);
		setupRecyclerView();
	}

	@Override
	public String getAdUnitId() { return getString(R.string.admob_ad_unit_top_developers_banner_id); }
}
