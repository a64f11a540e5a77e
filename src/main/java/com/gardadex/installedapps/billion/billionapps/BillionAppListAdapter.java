/*
 * Fills the ranking list with the apps read from the bundled raw JSON, sorted by rank, then
 * inserts native ad slots and starts loading them. On each bind it queries the package manager, so
 * every row shows whether that app is installed, with a matching background color. Its bottom
 * dialog is a banner sheet with its own ad unit id.
 */
package com.gardadex.installedapps.billion.billionapps;

import android.content.Context;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.adapter.RankingAppListAdapter;
import com.gardadex.installedapps.billion.base.model.RankingAppInfo;

import app.ui.bottomdialog.BannerBottomSheetFragment;
import app.ui.bottomdialog.BottomSheetBillionAppFragment;

import java.util.Collections;
import java.util.List;

public class BillionAppListAdapter extends RankingAppListAdapter {
    public BillionAppListAdapter(final Context context) {
        super(context);
    }

    @Override
    public BannerBottomSheetFragment createBottomDialog() {
        return new BottomSheetBillionAppFragment(mContext, mContext.getString(R.string.admob_ad_unit_dialog_billion_apps_banner_id));
    }

    @Override
    public void fillData() {
        // Clearing first lets fillData run again without duplicating rows.
        mDataset.clear();
        final List<BillionAppInfo> billionAppInfoList = BillionAppUtils.getBillionAppInfoList(mContext);
        // The list from getBillionAppInfoList is a fixed-size array view; sorting in place works
        // on it. RankingAppInfo.compareTo orders it by ascending rank.
        Collections.sort(billionAppInfoList);
        mDataset.addAll(billionAppInfoList);
        // Ad slots are added to mDataset only after the sorted app rows are in place, and loading
        // starts after that; both methods come from the parent adapter.
        addNativeAds();
        loadNativeAds();
    }


    @Override
    public String getNativeAdUnitId(boolean isEven) {
        // Alternates ad units between slots: one id for even slots, another for odd ones.
        return isEven ? mContext.getString(R.string.admob_ad_unit_item_even_native_id) :
                mContext.getString(R.string.admob_ad_unit_item_odd_native_id);
    }

    @Override
    public void setApplicationView(RankingAppListAdapter.RankingViewHolder rankingVH, RankingAppInfo appInfo, int position) {
        super.setApplicationView(rankingVH, appInfo, position);

        // This lookup runs on every bind, so a row redrawn after an install or uninstall shows the
        // new state.
        if (BillionAppUtils.doesPackageExist(mPm, appInfo.pkg_name)) {
            rankingVH.container.setBackgroundColor(mResources.getColor(R.color.white_color));
            rankingVH.installedView.setText(mContext.getString(R.string.installed));
        } else {
            rankingVH.container.setBackgroundColor(mResources.getColor(R.color.not_installed_color));
            rankingVH.installedView.setText(mContext.getString(R.string.not_installed));
        }
    }
}
