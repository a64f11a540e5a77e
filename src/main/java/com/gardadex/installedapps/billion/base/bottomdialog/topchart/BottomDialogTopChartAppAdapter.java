/*
 * A bottom-dialog adapter that differs from its parent only in the full-screen ad unit id it
 * returns, read from string resources through the inherited context.
 */
package com.gardadex.installedapps.billion.base.bottomdialog.topchart;

import android.content.Context;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.bottomdialog.BottomDialogAppAdapter;

import app.ui.bottomdialog.BannerBottomSheetFragment;

public class BottomDialogTopChartAppAdapter extends BottomDialogAppAdapter {
    public BottomDialogTopChartAppAdapter(Context context, BannerBottomSheetFragment fragment) {
        super(context, fragment);
    }

    @Override
    public String getAdUnitId() {
        return context.getString(R.string.admob_ad_unit_topchart_apps_unified_full_id);
    }
}
