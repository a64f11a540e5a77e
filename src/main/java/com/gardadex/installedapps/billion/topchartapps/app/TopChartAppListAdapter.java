/*
 * Fixes the top-chart banner dialog and the native ad unit ids shared by the app charts. It leaves
 * the choice of chart to abstract getRankedAppList in subclasses.
 */
package com.gardadex.installedapps.billion.topchartapps.app;

import android.content.Context;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.topchartapps.TopChartBaseListAdapter;

import app.ui.bottomdialog.BannerBottomSheetFragment;
import app.ui.bottomdialog.topchart.TopChartBottomSheetFragment;

public abstract class TopChartAppListAdapter extends TopChartBaseListAdapter {

    public TopChartAppListAdapter(Context context) {
        super(context);
    }

    @Override
    public BannerBottomSheetFragment createBottomDialog() {
        return new TopChartBottomSheetFragment(mContext, mContext.getString(R.string.admob_ad_unit_dialog_topchart_apps_banner_id));
    }

    @Override
    public String getNativeAdUnitId(boolean isEvenIndex) {
        // Ads at even and odd slots use separate top-chart ad unit ids.
        return isEvenIndex ?
                mContext.getString(R.string.admob_ad_unit_topchart_apps_even_native_id) :
                mContext.getString(R.string.admob_ad_unit_topchart_apps_odd_native_id);
    }

}
