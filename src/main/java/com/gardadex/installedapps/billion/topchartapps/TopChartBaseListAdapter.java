/*
 * Serves as the shared base for top-chart ranking adapters. A subclass supplies the ranked list,
 * and fillData clears mDataset, sorts that list, stores it, then adds and loads the native ads.
 */
package com.gardadex.installedapps.billion.topchartapps;

import android.content.Context;

import com.gardadex.installedapps.billion.base.adapter.RankingAppListAdapter;
import com.gardadex.installedapps.billion.base.model.RankingAppInfo;

import java.util.Collections;
import java.util.List;

abstract public class TopChartBaseListAdapter extends RankingAppListAdapter {

    public TopChartBaseListAdapter(Context context) {
        super(context);
    }

    abstract public List<RankingAppInfo> getRankedAppList();

    @Override
    public void fillData() {
        mDataset.clear();
        List<RankingAppInfo> fetchedList = this.getRankedAppList();
        // The list returned by getRankedAppList must allow sorting in place.
        Collections.sort(fetchedList);
        mDataset.addAll(fetchedList);
        this.addNativeAds();
        this.loadNativeAds();
    }

    @Override
    public int getNativeAdOffset() {
        // Reports 3 as the native ad offset for every top-chart list.
        return 3;
    }
}
