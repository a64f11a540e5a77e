/*
 * Card that inflates a layout holding a native ad view and a background view into itself and keeps
 * both as fields, so callers can recolor the background or show and hide the ad view without
 * changing the card itself.
 */
package com.common.commonlib.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.common.commonlib.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdCardView extends CardView {

   public NativeAdView nativeAdView;
   public View backgroundView;

   public NativeAdCardView(Context context, AttributeSet attrs) {
      super(context, attrs);
      FrameLayout.inflate(context, R.layout.native_ad_card_view, this);

      nativeAdView = findViewById(R.id.native_ad_view);
      backgroundView = findViewById(R.id.background_view);
   }

   /**
    * The color goes to the inflated background view, not to the CardView.
    */
   @Override
   public void setBackgroundColor(int color) {
      backgroundView.setBackgroundColor(color);
   }

   public void setVisibilityNativeAdView(int visibility) {
      nativeAdView.setVisibility(visibility);
   }
}
