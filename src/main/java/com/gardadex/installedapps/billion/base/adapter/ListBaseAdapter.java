/*
 * Shared base for lists that mix data rows with native ad views stored directly in mDataset. It
 * supplies ad layout constants to the parent adapter and loads ads into the NativeAdView items one
 * slot at a time. It tracks which slots hold a loaded ad in mNativeAdLoaded. When its lifecycle
 * owner is destroyed, it destroys the ad views. Subclasses fill mDataset through fillData and bind
 * the rows.
 */
package com.gardadex.installedapps.billion.base.adapter;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.CommonUtils;

import com.common.ad.AdmobListBaseAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzcgp;
import com.gardadex.installedapps.billion.R;

import d.e.b.b.a.d0.a.q3;

import app.ui.bottomdialog.BannerBottomSheetFragment;

public abstract class ListBaseAdapter extends AdmobListBaseAdapter {
    public static final String TAG = "ListBaseAdapter";
    public static final boolean DEBUG = false;

    /**
     * At most four native ads, one per twelve list items, starting at offset 0; the chained loads
     * in loadNativeAd step forward by getItemsPerAd.
     */
    public static final int MAX_NATIVE_AD = 4;
    public static final int ITEMS_PER_AD = 12;
    public static final int NATIVE_AD_OFFSET = 0;

    public BannerBottomSheetFragment mBottomDialog;

    public ListBaseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The count includes ad slots, because ads sit in mDataset next to the data items.
        return mDataset.size();
    }

    @Override
    public int getMaxNativeAd() {
        return MAX_NATIVE_AD;
    }

    @Override
    public int getItemsPerAd() {
        return ITEMS_PER_AD;
    }

    @Override
    public int getNativeAdOffset() {
        return NATIVE_AD_OFFSET;
    }


    @Override
    public void loadNativeAd(int position, int adIndex) {
        // The chain of loads ends here once a position runs past the list or lands on an item that
        // is not an ad view.
        if (position >= mDataset.size()) {
            return;
        }

        Object item = mDataset.get(position);
        if (!(item instanceof NativeAdView)) {
            return;
        }

        NativeAdView adView = (NativeAdView) item;

        // The slot is marked unloaded and hidden before the request, so a bind during loading
        // shows nothing for it.
        synchronized (this) {
            // 초기화
            mNativeAdLoaded.put(position, false);
            adView.setVisibility(View.GONE);
        }

        // Even ad indices request getNativeAdUnitId(true) and odd ones getNativeAdUnitId(false),
        // so indices 0 and 2 share one unit and 1 and 3 the other.
        String ad_unit_id = getNativeAdUnitId(adIndex % 2 == 0);

        AdLoader.Builder builder = new AdLoader.Builder(mContext, ad_unit_id);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Each successful load starts the next slot's load: position 0 with index 0 leads
                // to 12 with index 1, then to 24 with index 2, and so on.
                int nextPos = position + getItemsPerAd();

                loadNativeAd(nextPos, adIndex + 1);

                // The next request has already been sent by this point; only the ad just received
                // is discarded when the activity is going away.
                if (mActivity.isDestroyed() || mActivity.isFinishing() || mActivity.isChangingConfigurations()) {
                    unifiedNativeAd.destroy();
                    return;
                }

                populateUnifiedNativeAdView(unifiedNativeAd, adView);

                synchronized (this) {
                    mNativeAdLoaded.put(position, true);
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        // native ad options carrying the muted video options
        try {
            builder.b.zzo(new zzbls(4, false, -1, false, 1, new q3(videoOptions), true, 0));
        } catch (RemoteException e) {
            zzcgp.zzk("Failed to specify native ad options", e);
        }

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // A failed load hides the slot and starts no further load, so the later slots in
                // the chain stay empty.
                adView.setVisibility(View.GONE);
            }
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(CommonUtils.newAdRequest());
    }

    public abstract void fillData();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Runs on the owner's ON_DESTROY through the lifecycle adapter and destroys every ad view
        // still in the list.
        Log.d(TAG, "onDestroy");

        for (Object item : mDataset) {
            if (item instanceof NativeAdView) {
                ((NativeAdView) item).destroy();
            }
        }
    }

    /**
     * Registers the asset views before filling them, and calls setNativeAd last, once every asset
     * has been set.
     */
    public static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, while a missing icon below is set to
            // GONE and gives up its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }
}
