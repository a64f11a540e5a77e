package com.common.commonlib.callback;

import android.view.View;

import com.common.commonlib.ad.NativeAdCardView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Keeps the native ad card hidden when its ad fails to load.
 */
public class NativeAdCardListener extends AdListener {

   public final NativeAdCardView nativeAdCardView;

   public NativeAdCardListener(NativeAdCardView nativeAdCardView) {
      this.nativeAdCardView = nativeAdCardView;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      nativeAdCardView.setVisibility(View.GONE);
   }
}
