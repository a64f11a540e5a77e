/*
 * Supplies the top-selling paid chart in the Apps category to the shared top-chart adapter,
 * through AppInfoUtils.getTopChartList.
 */
package com.gardadex.installedapps.billion.topchartapps.app;

import android.content.Context;

import com.gardadex.installedapps.billion.base.model.RankingAppInfo;

import app.model.chart.CategoryType;
import app.model.chart.ChartType;
import com.gardadex.installedapps.billion.base.AppInfoUtils;

import java.util.List;

public class TopSellingPaidAppListAdapter extends TopChartAppListAdapter {

    public TopSellingPaidAppListAdapter(Context context) {
        super(context);
    }

    @Override
    public List<RankingAppInfo> getRankedAppList() {
        return AppInfoUtils.getTopChartList(mContext, CategoryType.Apps, ChartType.TopSellingPaid);
    }
}
