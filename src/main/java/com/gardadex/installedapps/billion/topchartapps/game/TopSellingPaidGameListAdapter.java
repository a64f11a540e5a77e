/*
 * Game list for the top paid chart; the ad units and dialog come from TopChartGameListAdapter, and
 * only the chart type passed to AppInfoUtils differs from its sibling adapters.
 */
package com.gardadex.installedapps.billion.topchartapps.game;

import android.content.Context;

import com.gardadex.installedapps.billion.base.model.RankingAppInfo;

import app.model.chart.CategoryType;
import app.model.chart.ChartType;

import com.gardadex.installedapps.billion.base.AppInfoUtils;

import java.util.List;

public class TopSellingPaidGameListAdapter extends TopChartGameListAdapter {
    public TopSellingPaidGameListAdapter(Context context) {
        super(context);
    }

    @Override
    public List<RankingAppInfo> getRankedAppList() {
        return AppInfoUtils.getTopChartList(mContext, CategoryType.Games, ChartType.TopSellingPaid);
    }
}
