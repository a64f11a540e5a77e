/*
 * Menu adapter for the billion-apps list; it keeps the full app menu and click handling of
 * BottomDialogAppAdapter and only supplies its own interstitial ad unit id from string resources.
 */
package com.gardadex.installedapps.billion.base.bottomdialog;

import android.content.Context;

import com.gardadex.installedapps.billion.R;

import app.ui.bottomdialog.BannerBottomSheetFragment;

public class BottomDialogBillionAppAdapter extends BottomDialogAppAdapter {

    public BottomDialogBillionAppAdapter(Context context, BannerBottomSheetFragment listener) {
        super (context, listener);
    }

    @Override
    public String getAdUnitId() {
        // Read from resources each time loadAd runs.
        return context.getString(R.string.admob_ad_unit_billion_apps_unified_full_id);
    }

}
