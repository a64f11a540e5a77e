/*
 * A bottom-dialog adapter that differs from its parent only by returning the top-chart games
 * full-screen ad unit id, looked up in string resources through the inherited context.
 */
package com.gardadex.installedapps.billion.base.bottomdialog.topchart;

import android.content.Context;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.bottomdialog.BottomDialogAppAdapter;

import app.ui.bottomdialog.BannerBottomSheetFragment;

public class BottomDialogTopChartGameAdapter extends BottomDialogAppAdapter {
    @Override
    public String getAdUnitId() {
        return context.getString(R.string.admob_ad_unit_topchart_games_unified_full_id);
    }

    /**
     * Only forwards the context and bottom-sheet fragment to the parent constructor.
     */
    public BottomDialogTopChartGameAdapter(Context context, BannerBottomSheetFragment fragment) {
        super(context, fragment);
    }
}
