/*
 * Shared base for the game top-chart lists: it fixes the game-specific ad units, one banner unit
 * for the bottom-sheet dialog and two native units. The concrete subclasses in this package each
 * add only getRankedAppList with their chart type.
 */
package com.gardadex.installedapps.billion.topchartapps.game;

import android.content.Context;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.topchartapps.TopChartBaseListAdapter;

import app.ui.bottomdialog.BannerBottomSheetFragment;
import app.ui.bottomdialog.topchart.TopChartBottomSheetFragment;

public abstract class TopChartGameListAdapter extends TopChartBaseListAdapter {
    public TopChartGameListAdapter(Context context) {
        super(context);
    }

    @Override
    public BannerBottomSheetFragment createBottomDialog() {
        return new TopChartBottomSheetFragment(mContext, mContext.getString(R.string.admob_ad_unit_dialog_topchart_games_banner_id));
    }

    @Override
    public String getNativeAdUnitId(boolean isEven) {
        // Native ad slots alternate between two units, chosen by the isEven flag the caller
        // passes.
        return isEven ? mContext.getString(R.string.admob_ad_unit_topchart_games_even_native_id) : mContext.getString(R.string.admob_ad_unit_topchart_games_odd_native_id);
    }
}
