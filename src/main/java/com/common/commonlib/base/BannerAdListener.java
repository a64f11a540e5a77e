package com.common.commonlib.base;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows the activity's banner when it loads and hides it when the load fails.
 */
public class BannerAdListener extends AdListener {

   public final BaseActivity activity;

   public BannerAdListener(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdLoaded() {
      activity.bannerAdView.setVisibility(View.VISIBLE);
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      activity.bannerAdView.setVisibility(View.GONE);
   }
}
