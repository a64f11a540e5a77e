/*
 * Lists one app chart at a time, with a menu whose three items switch between the free, grossing
 * and paid charts. onCreate builds the free chart's adapter through createAdapter and leaves the
 * list setup to the base class. A menu pick builds a new adapter for the chosen chart and puts it
 * on the existing list. A subclass overrides createAdapter and getAdUnitId to show other charts
 * with its own banner.
 */
package com.gardadex.installedapps.billion.ui.main.topchartapps.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.adapter.ListBaseAdapter;
import com.gardadex.installedapps.billion.topchartapps.app.TopGrossingAppListAdapter;
import com.gardadex.installedapps.billion.topchartapps.app.TopSellingFreeAppListAdapter;
import com.gardadex.installedapps.billion.topchartapps.app.TopSellingPaidAppListAdapter;

import app.model.chart.ChartType;
import app.ui.list.BaseAdListActivity;

/**
 * Opens on the free chart; the action bar items switch to each chart.
 */
public class TopChartAppsAppActivity extends BaseAdListActivity {
	@Override
	public void setupActionBar() {
		showHomeAsUp(true);
		setActionBarTitle(getString(R.string.top_chart_apps));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// createAdapter is an overridable hook, so a subclass's charts are used here as well.
		adapter = createAdapter(ChartType.TopSellingFree);
		setupRecyclerView();
	}

	public ListBaseAdapter createAdapter(ChartType chartType) {
		switch (chartType) {
			case TopGrossing:
				return new TopGrossingAppListAdapter(this);
			case TopSellingPaid:
				return new TopSellingPaidAppListAdapter(this);
			default:
				return new TopSellingFreeAppListAdapter(this);
		}
	}

	/**
	 * Only the list's adapter is replaced; setupRecyclerView would add a second banner.
	 */
	public void showChart(ChartType chartType) {
		// A new adapter is built on every pick, even when the chosen chart is already shown.
		adapter = createAdapter(chartType);
		RecyclerView rv = findViewById(R.id.recyclerview);
		rv.setAdapter(adapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menuInflater.inflate(R.menu.menu_top_chart, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_top_selling_free:
				showChart(ChartType.TopSellingFree);
				return true;
			case R.id.action_top_grossing:
				showChart(ChartType.TopGrossing);
				return true;
			case R.id.action_top_selling_paid:
				showChart(ChartType.TopSellingPaid);
				return true;
			default:
				// Any other item, such as the home button, is passed up the superclass chain.
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * The banner unit for this screen; the game chart screen overrides it.
	 */
	@Override
	public String getAdUnitId() { return getString(R.string.admob_ad_unit_topchart_apps_banner_id); }
}
