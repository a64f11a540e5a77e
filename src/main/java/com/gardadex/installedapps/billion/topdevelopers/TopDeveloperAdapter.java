/*
 * Shows the bundled developer list in a RecyclerView and opens a bottom-sheet dialog for the
 * developer a user taps. The constructor fills mDataset from TopDeveloperUtils. Each row's view
 * type is decided by the runtime class of its dataset entry, so onCreateViewHolder and
 * onBindViewHolder must agree with getItemViewType. Native ads sit in the dataset as ready
 * NativeAdView objects and are moved into whichever row container is bound. A tap stores the
 * developer in mDeveloperInfo and then calls onClickItem, both while holding the adapter's
 * monitor.
 */
package com.gardadex.installedapps.billion.topdevelopers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.ad.AdmobListBaseAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.adapter.AppListAdapter;
import com.gardadex.installedapps.billion.base.adapter.ListBaseAdapter;
import com.gardadex.installedapps.billion.base.bottomdialog.BottomDialogDeveloperAdapter;
import com.gardadex.installedapps.billion.billionapps.MyApplicationInfo;

import app.ui.bottomdialog.BottomSheetDeveloperFragment;
import app.ui.bottomdialog.TitledItem;

import java.util.Collections;
import java.util.List;

/**
 * Rows are developers sorted by author name. View type NATIVE_AD_VIEW_TYPE is a NativeAdView stored in
 * the dataset itself, 1 a developer and 2 a MyApplicationInfo.
 */
public class TopDeveloperAdapter extends ListBaseAdapter {
    /**
     * Also the fallback type for any entry that is neither a NativeAdView nor a MyApplicationInfo.
     */
    public static final int TOP_DEVELOPER_ITEM_VIEW_TYPE = 1;
    public static final int MY_APP_ITEM_VIEW_TYPE = 2;
    /**
     * Developer of the last tapped row; the click listener writes it just before onClickItem reads
     * it, under the same lock.
     */
    public TopDeveloperInfo mDeveloperInfo;

    public TopDeveloperAdapter(Context context) {
        super(context);
        mBottomDialog = new BottomSheetDeveloperFragment(context, context.getString(R.string.admob_ad_unit_dialog_top_developers_banner_id));
        fillData();
        notifyDataSetChanged();
    }

    @Override
    public void fillData() {
        // Cleared first so that a repeated fillData replaces the rows instead of appending to
        // them.
        mDataset.clear();
        List<TopDeveloperInfo> topDeveloperInfoList = TopDeveloperUtils.getTopDeveloperInfoList(mContext);
        // Sorts in place the list that TopDeveloperUtils caches, so later callers of
        // getTopDeveloperInfoList also get author order; that list is fixed-size, which sort
        // allows because it only sets elements.
        Collections.sort(topDeveloperInfoList);
        mDataset.addAll(topDeveloperInfoList);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {
        // NativeAdView is tested first; for example, a dataset of [devA, adView, devB] yields the
        // types 1, NATIVE_AD_VIEW_TYPE, 1.
        Object obj = mDataset.get(position);
        if (obj instanceof NativeAdView) {
            // native ad
            return NATIVE_AD_VIEW_TYPE;
        } else if (obj instanceof MyApplicationInfo) {
            return MY_APP_ITEM_VIEW_TYPE;
        } else {
            return TOP_DEVELOPER_ITEM_VIEW_TYPE;
        }
    }

    @Override
    public int getNativeAdLayoutResId() {
        return R.layout.top_developer_list_native_ad_item;
    }

    @Override
    public String getNativeAdUnitId(boolean isEven) {
        return isEven ? mContext.getString(R.string.admob_ad_unit_top_developers_even_native_id) : mContext.getString(R.string.admob_ad_unit_top_developers_odd_native_id);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TOP_DEVELOPER_ITEM_VIEW_TYPE:
                TopDeveloperInfo devInfo = (TopDeveloperInfo) mDataset.get(position);
                setDeveloperView((DeveloperViewHolder) holder, devInfo, position);
                break;
            case MY_APP_ITEM_VIEW_TYPE:
                MyApplicationInfo appInfo = (MyApplicationInfo) mDataset.get(position);
                AppListAdapter.AppItemViewHolder vh = (AppListAdapter.AppItemViewHolder) holder;
                break;
            case NATIVE_AD_VIEW_TYPE:
                NativeAdView ad = (NativeAdView) mDataset.get(position);
                // Locks the same monitor the row click handler holds while reading the load flag;
                // a row whose ad has not loaded stays in the list but is GONE.
                synchronized (this) {
                    boolean isAdLoaded = mNativeAdLoaded.get(position);
                    ad.setVisibility(isAdLoaded ? View.VISIBLE : View.GONE);
                }
                ViewGroup adContainer = (ViewGroup) holder.itemView;
                // The holder may be recycled from another ad row, so its old child is dropped
                // first.
                if (adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                }
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise, so the ad view is detached from its previous row before it is added
                // here.
                if (ad.getParent() != null) {
                    ((ViewGroup) ad.getParent()).removeView(ad);
                }
                adContainer.addView(ad);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type not handled below.
        RecyclerView.ViewHolder vh = null;
        View view;
        switch (viewType) {
            case NATIVE_AD_VIEW_TYPE:
                view = mInflater.inflate(getNativeAdLayoutResId(), parent, false);
                vh = new AdmobListBaseAdapter.NativeAdViewHolder(view);
                break;
            case TOP_DEVELOPER_ITEM_VIEW_TYPE:
                view = mInflater.inflate(R.layout.top_developer_list_item, parent, false);
                vh = new DeveloperViewHolder(view);
                break;
            case MY_APP_ITEM_VIEW_TYPE:
                view = mInflater.inflate(R.layout.ranking_my_app_list_item, parent, false);
                vh = new AppListAdapter.AppItemViewHolder(view);
                break;
        }

        return vh;
    }

    /**
     * Custom onClick to show bottomDialog for developer
     */
    public void onClickItem() {
        // Showing a fragment that is already added would fail, so a second tap while the sheet is
        // open is ignored.
        if (mBottomDialog.isAdded()) // Bottom Dialog already showing
            return;

        BottomSheetDeveloperFragment dialog = (BottomSheetDeveloperFragment) mBottomDialog;
        TopDeveloperInfo info = mDeveloperInfo;
        // The same dialog and its adapter are reused: the developer and the first item, the title
        // row, are overwritten on each tap, so items must already hold at least one entry.
        BottomDialogDeveloperAdapter adapter = (BottomDialogDeveloperAdapter) dialog.adapter;
        adapter.developerInfo = info;
        adapter.items.set(0 ,new TitledItem(info.author));
        mBottomDialog.show(mActivity.getSupportFragmentManager(), mBottomDialog.getTag());
    }

    public void setDeveloperView(DeveloperViewHolder holder, TopDeveloperInfo devInfo, int position) {
        holder.txtAuthor.setText(devInfo.author);

        // The listener captures the devInfo of this bind, and each bind installs a new one, so a
        // recycled row opens the developer it currently shows.
        holder.viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (TopDeveloperAdapter.this) {
                    mDeveloperInfo = devInfo;
                    onClickItem();
                }
            }
        });
    }

    public static class DeveloperViewHolder extends RecyclerView.ViewHolder {

        public final TextView txtAuthor;
        public final View viewLayout;

        public DeveloperViewHolder(View view) {
            super(view);
            viewLayout = view;
            txtAuthor = view.findViewById(R.id.top_developer_list_item_author_txt);
        }
    }
}
