package com.common.commonlib.base;

import android.app.Activity;
import android.view.View;

import com.common.commonlib.ad.NativeAdCardView;
import com.gardadex.installedapps.billion.base.adapter.ListBaseAdapter;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Fills the card's native ad view with the loaded ad and shows the card.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

   public final Activity activity;
   public final String adUnitId;
   public final NativeAdCardView nativeAdCardView;

   public NativeAdLoadedListener(Activity activity, String adUnitId, NativeAdCardView nativeAdCardView) {
      this.activity = activity;
      this.adUnitId = adUnitId;
      this.nativeAdCardView = nativeAdCardView;
   }

   @Override
   public void onNativeAdLoaded(NativeAd nativeAd) {
      // An ad that arrives after the activity went away is released, not shown.
      if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
         nativeAd.destroy();
         return;
      }

      ListBaseAdapter.populateUnifiedNativeAdView(nativeAd, nativeAdCardView.nativeAdView);

      nativeAdCardView.setVisibility(View.VISIBLE);
      nativeAdCardView.setVisibilityNativeAdView(View.VISIBLE);
   }
}
