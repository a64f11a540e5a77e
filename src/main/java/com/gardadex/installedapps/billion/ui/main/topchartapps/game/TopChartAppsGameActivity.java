/*
 * Game chart screen that reuses the app chart screen whole, changing only the title, the three
 * chart adapters and the banner ad unit. The parent's onCreate and showChart both call
 * createAdapter. So the override here makes the first chart and every menu switch use the game
 * lists.
 */
package com.gardadex.installedapps.billion.ui.main.topchartapps.game;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.adapter.ListBaseAdapter;
import com.gardadex.installedapps.billion.topchartapps.game.TopGrossingGameListAdapter;
import com.gardadex.installedapps.billion.topchartapps.game.TopSellingFreeGameListAdapter;
import com.gardadex.installedapps.billion.topchartapps.game.TopSellingPaidGameListAdapter;
import com.gardadex.installedapps.billion.ui.main.topchartapps.app.TopChartAppsAppActivity;

import app.model.chart.ChartType;

/**
 * The game charts; the screen and its menu are the app charts' ones.
 */
public class TopChartAppsGameActivity extends TopChartAppsAppActivity {
	@Override
	public void setupActionBar() {
		showHomeAsUp(true);
		setActionBarTitle(getString(R.string.top_chart_games));
	}

	@Override
	public ListBaseAdapter createAdapter(ChartType chartType) {
		switch (chartType) {
			case TopGrossing:
				return new TopGrossingGameListAdapter(this);
			case TopSellingPaid:
				return new TopSellingPaidGameListAdapter(this);
			default:
				return new TopSellingFreeGameListAdapter(this);
		}
	}

	@Override
	public String getAdUnitId() { return getString(R.string.admob_ad_unit_topchart_games_banner_id); }
}
