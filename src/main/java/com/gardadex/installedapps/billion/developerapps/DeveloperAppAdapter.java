/*
 * Lists one developer's apps with native ads mixed in, and puts an interstitial ad in front of
 * each item click. The constructor fills the rows from TopDeveloperInfo.apps. The ON_CREATE
 * lifecycle callback starts the first interstitial load, and the load callbacks later store or
 * clear interstitialAd. onClickItem shows a loaded ad with a DeveloperAdCallback that carries a
 * refresh action; when no ad is loaded, it runs the action at once and requests a new ad. Each row
 * is a native ad, an app entry or an own-app entry, and each type has its own layout and holder.
 */
package com.gardadex.installedapps.billion.developerapps;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.common.ad.AdmobListBaseAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.adapter.AppListAdapter;
import com.gardadex.installedapps.billion.base.model.AppInfoBase;
import com.gardadex.installedapps.billion.billionapps.BillionAppUtils;
import com.gardadex.installedapps.billion.billionapps.MyApplicationInfo;
import com.gardadex.installedapps.billion.topdevelopers.TopDeveloperInfo;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.gardadex.installedapps.billion.base.AppInfoUtils;

import app.ad.appopen.AdGate;
import app.ui.bottomdialog.BannerBottomSheetFragment;
import app.ui.developer.AppItemClickListener;
import app.ui.developer.DeveloperAdCallback;
import app.ui.developer.DeveloperAppRefreshAction;

import java.util.Collections;

public class DeveloperAppAdapter extends AppListAdapter {
    /**
     * Null until a load succeeds, and set back to null after a failed load. onClickItem checks it
     * to choose between showing the ad and acting directly.
     */
    public InterstitialAd interstitialAd;
    /**
     * Supplies the app list. fillData sorts that list in place, so the caller's list is reordered
     * too.
     */
    public TopDeveloperInfo developerInfo;

    @Override
    public void onClickItem() {
        // One action object serves both paths: the ad callback receives it when an ad is shown,
        // and the no-ad path runs it directly.
        DeveloperAppRefreshAction afterClick = new DeveloperAppRefreshAction(this);
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new DeveloperAdCallback(this, afterClick));
            // show needs the Activity from the parent field currentActivity to present the
            // full-screen ad.
            interstitialAd.show(currentActivity);
        }
        else {
            afterClick.execute();
            // 다시 생성
            AdGate.isEnabled();
            // The result arrives asynchronously, so a quick second click may still find
            // interstitialAd null and take this branch again.
            loadInterstitialAd();
        }
    }

    public DeveloperAppAdapter(Context context, TopDeveloperInfo developerInfo) {
        super(context);
        this.developerInfo = developerInfo;
        // fillData reads developerInfo, so the field must be assigned first; a null developerInfo
        // or apps list throws here.
        fillData();
        notifyDataSetChanged();
    }

    public void openAppStore() {
        BillionAppUtils.moveToAppStore(mContext, mAppInfo.pkg_name);
    }

    public final void loadInterstitialAd() {
        InterstitialAd.load(mContext, mContext.getString(R.string.admob_ad_unit_developer_apps_full_id),
                CommonUtils.newAdRequest(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.i("ListBaseAdapter", error.getMessage());
                        // Clearing the field on failure makes the next click take the direct path
                        // and start another load.
                        DeveloperAppAdapter.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The ads SDK calls this later, not during InterstitialAd.load, so the
                        // field stays null until then.
                        DeveloperAppAdapter.this.interstitialAd = ad;
                        Log.i("ListBaseAdapter", "onAdLoaded");
                    }
                });
    }

    @Override
    public BannerBottomSheetFragment createBottomDialog() {
        // Returns null, so this adapter supplies no bottom sheet.
        return null;
    }

    public void bindAppInfo(DetailedViewHolder detailVH, AppInfoBase appInfo) {
        Glide.with(mContext).load(appInfo.app_icon).b().into(detailVH.iconView);
        detailVH.nameView.setText(appInfo.title);
        detailVH.companyView.setText(appInfo.author);
        String downloadCount = AppInfoUtils.getDownloadCountText(mContext, appInfo.downloads);
        detailVH.downloadCountView.setText(downloadCount);

        // Rounds to one decimal for display. 4.36 becomes Math.round(43.6) = 44, then 4.4; 4.25
        // becomes Math.round(42.5) = 43, then 4.3, because halves round up.
        float rating = Math.round(appInfo.rating * 10.0F) / 10.0F;
        detailVH.ratingsView.setText(AppInfoUtils.getRatingText(mContext, rating, appInfo.reviews));

        // Each bind sets a new listener tied to this row's appInfo, so a recycled holder never
        // keeps the previous item's click target.
        detailVH.rootView.setOnClickListener(new AppItemClickListener(this, appInfo));
    }

    @Override
    public void fillData() {
        mDataset.clear();
        // Sorts in place with the elements' compareTo: by title for AppInfoBase, by rank for
        // ranking subclasses.
        Collections.sort(developerInfo.apps);
        mDataset.addAll(developerInfo.apps);
        addNativeAds();
        loadNativeAds();
    }

    // NATIVE_AD_VIEW_TYPE: native ad, 1: app info, 2: own app entry
    @Override
    public int getItemViewType(int position) {
        Object recyclerViewItem = mDataset.get(position);
        // Ad rows are the dataset entries that are NativeAdView objects. Any entry that is neither
        // an ad view nor a MyApplicationInfo is treated as an app row of type 1.
        if (recyclerViewItem instanceof NativeAdView) {
            return NATIVE_AD_VIEW_TYPE;
        }
        else if (recyclerViewItem instanceof MyApplicationInfo) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getNativeAdLayoutResId() {
        return R.layout.top_app_list_native_ad_item;
    }

    @Override
    public String getNativeAdUnitId(boolean isEven) {
        return isEven ? mContext.getString(R.string.admob_ad_unit_developer_apps_even_native_id) :
                mContext.getString(R.string.admob_ad_unit_developer_apps_odd_native_id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // A view type other than the three handled here falls through and returns null.
        RecyclerView.ViewHolder holder = null;
        View v = null;

        switch (viewType) {
            case NATIVE_AD_VIEW_TYPE:
                v = mInflater.inflate(R.layout.top_app_list_native_ad_item, viewGroup, false);
                return new AdmobListBaseAdapter.NativeAdViewHolder(v);
            case 1:
                v = mInflater.inflate(R.layout.top_app_list_item, viewGroup, false);
                return new DetailedViewHolder(v);
            case 2:
                v = mInflater.inflate(R.layout.ranking_my_app_list_item, viewGroup, false);
                return new AppItemViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case NATIVE_AD_VIEW_TYPE:
                NativeAdView adView = (NativeAdView) mDataset.get(position);
                // The loaded flag for this position is read while holding the adapter's monitor.
                // An ad that has not loaded yet is set to GONE, so its slot takes no space.
                synchronized (this) {
                    boolean loaded = mNativeAdLoaded.get(position);
                    adView.setVisibility(loaded ? View.VISIBLE : View.GONE);
                }
                ViewGroup adCardView = (ViewGroup) holder.itemView;
                // Move the ad view into this holder's container.
                if (adCardView.getChildCount() > 0) {
                    // Removes whatever ad a recycled holder showed before.
                    adCardView.removeAllViews();
                }

                // A View can have only one parent, and adding one that is still attached elsewhere
                // throws IllegalStateException, so it is detached first.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                adCardView.addView(adView);
                break;
            case 1:
                AppInfoBase appInfo = (AppInfoBase) mDataset.get(position);
                DetailedViewHolder detailVH = (DetailedViewHolder) holder;
                bindAppInfo(detailVH, appInfo);
                break;
            case 2:
                MyApplicationInfo info = (MyApplicationInfo) mDataset.get(position);
                AppItemViewHolder appItemVH = (AppItemViewHolder) holder;
                break;
        }
    }

    /**
     * Called on the owner's ON_CREATE through DeveloperAppAdapter_LifecycleAdapter; this starts
     * the first interstitial load, before any click.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        AdGate.isEnabled();
        loadInterstitialAd();
    }
}
