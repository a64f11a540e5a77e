package com.common.commonlib.base;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.commonlib.R;
import com.common.commonlib.ad.NativeAdCardView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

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

      populate(nativeAd, nativeAdCardView.nativeAdView);

      nativeAdCardView.setVisibility(View.VISIBLE);
      nativeAdCardView.setVisibilityNativeAdView(View.VISIBLE);
   }

   /**
    * Fills the ad view with the ad's headline, body and icon, as ListBaseAdapter does for list ads.
    */
   public static void populate(NativeAd nativeAd, NativeAdView adView) {
      adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
      adView.setBodyView(adView.findViewById(R.id.ad_body));
      adView.setIconView(adView.findViewById(R.id.ad_app_icon));

      ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

      if (nativeAd.getBody() == null) {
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

      adView.setNativeAd(nativeAd);
   }
}
