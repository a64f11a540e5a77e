/*
 * Provides a RecyclerView adapter that lists apps parsed from the JSON raw resource "topapps",
 * with native ad views inserted by the base adapter. fillData loads and sorts the list, stores it
 * in the shared mDataset, and then adds and loads the ads. getItemViewType picks a view type from
 * each dataset object's class. onCreateViewHolder and onBindViewHolder switch on that same type.
 * Clicking a top app stores it in mAppInfo and calls onClickItem while holding the adapter's lock.
 */
package com.gardadex.installedapps.billion.topapps;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.ad.AdmobListBaseAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.adapter.AppListAdapter;
import com.gardadex.installedapps.billion.billionapps.MyApplicationInfo;

import app.ui.bottomdialog.BannerBottomSheetFragment;
import app.ui.bottomdialog.BottomSheetTopAppFragment;
import com.gardadex.installedapps.billion.base.AppInfoUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists top apps read from the raw resource "topapps", with native ad views mixed in. View type
 * NATIVE_AD_VIEW_TYPE is an ad, 1 a top app, 2 an own app.
 */
public class TopAppAdapter extends AppListAdapter {

    public static final int TOP_APP_ITEM_VIEW_TYPE = 1;
    public static final int MY_APP_ITEM_VIEW_TYPE = 2;

    /**
     * The data is filled synchronously in the constructor, so the list is populated before the
     * adapter is first attached.
     */
    public TopAppAdapter(Context context) {
        super(context);
        fillData();
        notifyDataSetChanged();
    }

    private List<TopAppInfo> getTopAppInfoList() {
        final Resources resources = mContext.getResources();
        // getIdentifier returns 0 when no such resource exists, and openRawResource then throws
        // Resources.NotFoundException.
        int raw_id = resources.getIdentifier("topapps", "raw", mContext.getPackageName());
        InputStream inputStream = resources.openRawResource(raw_id);

        BufferedReader reader = null;
        StringBuffer stringBuffer = new StringBuffer();

        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));

            if (inputStream != null) {
                String line;

                // The resource is reassembled line by line with "\n" separators, and the result is
                // handed to Gson as one JSON array string.
                while ((line = reader.readLine()) != null) {
                    stringBuffer.append(line + "\n");
                }
            }
        } catch (IOException e) {

            e.printStackTrace();

        } finally {
            try {
                // The stream is closed in finally so that it is released even when reading fails.
                // Any error during close is ignored.
                inputStream.close();
            } catch (Throwable ignore) {
                // do nothing
            }
        }

        final String playStoreAppJsonStr = stringBuffer.toString();
        final Gson gson = new Gson();
        TopAppInfo [] topAppInfoArray = gson.fromJson(playStoreAppJsonStr, TopAppInfo[].class);
        // Arrays.asList returns a fixed-size list backed by the array. Collections.sort in
        // fillData can still reorder it, because sorting only sets elements.
        return Arrays.asList(topAppInfoArray);
    }

    @Override
    public BannerBottomSheetFragment createBottomDialog() {
        return new BottomSheetTopAppFragment(mContext, mContext.getString(R.string.admob_ad_unit_dialog_top_apps_banner_id));
    }

    @Override
    public void fillData() {
        mDataset.clear();
        List<TopAppInfo> fetchedList = this.getTopAppInfoList();
        // The sort order comes from TopAppInfo's natural ordering. It must run before the ads are
        // added, because the ad views are not comparable app entries.
        Collections.sort(fetchedList);
        mDataset.addAll(fetchedList);
        this.addNativeAds();
        this.loadNativeAds();
    }

    @Override
    public int getItemViewType(int position) {
        final Object oModel = mDataset.get(position);
        // Ad items are the NativeAdView objects themselves stored in the dataset. This type must
        // match the ad case in onCreateViewHolder and onBindViewHolder.
        if(oModel instanceof NativeAdView) {
            // native ad item
            return NATIVE_AD_VIEW_TYPE;
        }
        else if(oModel instanceof MyApplicationInfo) {
            return MY_APP_ITEM_VIEW_TYPE;
        }
        else {
            return TOP_APP_ITEM_VIEW_TYPE;
        }
    }

    @Override
    public int getNativeAdLayoutResId() {
        return R.layout.top_app_list_native_ad_item;
    }

    @Override
    public String getNativeAdUnitId(boolean isEvenIndex) {
        // Ads at even and odd slots use separate ad unit ids.
        return isEvenIndex ?
                mContext.getString(R.string.admob_ad_unit_top_apps_even_native_id) :
                mContext.getString(R.string.admob_ad_unit_top_apps_odd_native_id);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch(getItemViewType(position)) {
            case NATIVE_AD_VIEW_TYPE:
                final NativeAdView nativeAdView = (NativeAdView) mDataset.get(position);
                synchronized (this) {
                    // The view is hidden until the loaded flag for this position is set. The lock
                    // is the adapter itself, which is also held by the click handler.
                    nativeAdView.setVisibility(mNativeAdLoaded.get(position) ? View.VISIBLE : View.GONE);
                }
                final ViewGroup adCardView = (ViewGroup) holder.itemView;
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // A View can have only one parent, and addView throws if it already has one. So
                // the ad view is detached from the holder it was recycled from before being added
                // here.
                if (nativeAdView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) nativeAdView.getParent();
                    parent.removeView(nativeAdView);
                }
                adCardView.addView(nativeAdView);
                break;

            case TOP_APP_ITEM_VIEW_TYPE:
                final TopAppInfo topAppInfo = (TopAppInfo) mDataset.get(position);
                setApplicationView((DetailedViewHolder) holder, topAppInfo, position);
                break;

            case MY_APP_ITEM_VIEW_TYPE:
                final MyApplicationInfo myApplicationInfo = (MyApplicationInfo) mDataset.get(position);
                setMyApplicationView((AppItemViewHolder) holder, myApplicationInfo);
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A viewType outside the three handled cases leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;

        switch(viewType) {
            case NATIVE_AD_VIEW_TYPE:
                itemView = mInflater.inflate(getNativeAdLayoutResId(), parent, false);
                viewHolder = new AdmobListBaseAdapter.NativeAdViewHolder(itemView);
                break;

            case TOP_APP_ITEM_VIEW_TYPE:
                itemView = mInflater.inflate(R.layout.top_app_list_item, parent, false);
                viewHolder = new DetailedViewHolder(itemView);
                break;

            case MY_APP_ITEM_VIEW_TYPE:
                itemView = mInflater.inflate(R.layout.ranking_my_app_list_item, parent, false);
                viewHolder = new AppItemViewHolder(itemView);
                break;
        }
        return viewHolder;
    }

    /**
     * Sets the application contents in DetailedViewHolder
     */
    public void setApplicationView(DetailedViewHolder viewHolder, final TopAppInfo appInfo, int position) {
        // Glide loads the icon URL asynchronously into the holder's image view.
        Glide.with(mContext).load(appInfo.app_icon).b().into(viewHolder.iconView);
        viewHolder.nameView.setText(appInfo.title);
        viewHolder.companyView.setText(appInfo.author);
        viewHolder.downloadCountView.setText(AppInfoUtils.getDownloadCountText(mContext, appInfo.downloads));
        float fRoundedRating = 10 * appInfo.rating / 10;
        viewHolder.ratingsView.setText(AppInfoUtils.getRatingText(mContext, fRoundedRating, appInfo.reviews));
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigning mAppInfo and calling onClickItem under the adapter lock keeps another
                // click from replacing mAppInfo before onClickItem reads it.
                synchronized (TopAppAdapter.this) {
                    mAppInfo = appInfo;
                    onClickItem();
                }
            }
        });
    }

    public void setMyApplicationView(AppItemViewHolder viewHolder, final MyApplicationInfo appInfo) {
    }

}
