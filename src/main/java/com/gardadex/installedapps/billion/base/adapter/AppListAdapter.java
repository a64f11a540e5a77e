/*
 * Base for app lists that open a bottom-sheet dialog for the tapped app. It adds the package
 * manager and two row holders: a detailed one with download, rating and installed fields, and a
 * short one with icon, name and company. It also provides the click path. A subclass stores the
 * tapped item in mAppInfo, then onClickItem loads it into the dialog's adapter and shows the
 * dialog.
 */
package com.gardadex.installedapps.billion.base.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.bottomdialog.BottomDialogAppAdapter;
import com.gardadex.installedapps.billion.base.model.AppInfoBase;

import app.ui.bottomdialog.BannerBottomSheetFragment;
import app.ui.bottomdialog.BottomSheetAppFragment;
import app.ui.bottomdialog.LinkItem;

public abstract class AppListAdapter extends ListBaseAdapter {
    public final PackageManager mPm;

    /**
     * The app that the next onClickItem call puts into the dialog; it must be set before that
     * call.
     */
    public AppInfoBase mAppInfo;

    public AppListAdapter(Context context) {
        super(context);

        mPm = context.getPackageManager();

        // createBottomDialog runs inside this constructor, before any subclass field initializer
        // or constructor body, so implementations must not depend on subclass state.
        mBottomDialog = createBottomDialog();
    }

    public static class DetailedViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView companyView;
        public final TextView downloadCountView;
        public final TextView ratingsView;
        public final TextView installedView;

        public DetailedViewHolder(View view) {
            super(view);

            rootView = view;
            iconView = view.findViewById(R.id.app_list_item_icon_img);
            nameView = view.findViewById(R.id.app_list_item_name_txt);
            companyView = view.findViewById(R.id.app_list_item_company_name_txt);
            downloadCountView = view.findViewById(R.id.app_list_item_download_count_txt);
            ratingsView = view.findViewById(R.id.app_list_item_ratings_txt);
            installedView = view.findViewById(R.id.app_list_item_installed_txt);
        }
    }

    public static class AppItemViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView companyView;

        public AppItemViewHolder(View view) {
            super(view);

            rootView = view;
            iconView = view.findViewById(R.id.app_list_item_icon_img);
            nameView = view.findViewById(R.id.app_list_item_name_txt);
            companyView = view.findViewById(R.id.app_list_item_company_name_txt);
        }
    }

    public abstract BannerBottomSheetFragment createBottomDialog();

    public synchronized void onClickItem() {
        // A dialog already added to a fragment manager is not shown again, so a double tap opens
        // only one sheet.
        if (mBottomDialog.isAdded()) {
            return;
        }

        // The casts assume createBottomDialog returned a BottomSheetAppFragment whose adapter is a
        // BottomDialogAppAdapter; any other type throws ClassCastException.
        BottomSheetAppFragment bd = (BottomSheetAppFragment) mBottomDialog;
        BottomDialogAppAdapter da = (BottomDialogAppAdapter) bd.adapter;
        da.appInfo = mAppInfo;
        // Slot 0 of the dialog's item list is overwritten with a link item for this app's title
        // and icon, so the list must already hold at least one entry.
        da.items.set(0, new LinkItem(mAppInfo.title, mAppInfo.app_icon));

        mBottomDialog.show(mActivity.getSupportFragmentManager(), mBottomDialog.getTag());
    }
}
