/*
 * Dialog that shows a native ad above two buttons; the button texts, ad unit, request and click
 * listener all come from the AlertDialogAdRequestBuilder. onCreate binds the buttons, hides the ad
 * view and starts the load. The loader fills and shows the view on success and keeps it hidden on
 * failure. A button click dismisses the dialog first and only then calls the listener, so the
 * listener can finish the activity after the dialog is already gone. canShow returns its argument
 * unchanged.
 */
package com.dialog.ad;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;

import com.gardadex.installedapps.billion.base.adapter.ListBaseAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzcgp;

import d.e.b.b.a.d0.a.q3;

/**
 * The dialog shown on back from the main screen: a native ad above a positive and a negative
 * button. Both buttons dismiss the dialog and then call the builder's listener.
 */
public class AdQuitDialog extends Dialog {

   public final AlertDialogAdRequestBuilder builder;
   public NativeAdView nativeAdView;

   public AdQuitDialog(AlertDialogAdRequestBuilder builder, int themeResId) {
      super(builder.activity, themeResId);
      this.builder = builder;
   }

   public static boolean canShow(boolean adEnabled) {
      return adEnabled;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.ad_quit_dialog);

      Button positiveButton = findViewById(R.id.ad_dialog_positive_btn);
      positiveButton.setText(builder.buttonPositiveText);
      positiveButton.setOnClickListener(v -> onButtonClick(DialogInterface.BUTTON_POSITIVE));

      Button negativeButton = findViewById(R.id.ad_dialog_negative_btn);
      negativeButton.setText(builder.buttonNegativeText);
      negativeButton.setOnClickListener(v -> onButtonClick(DialogInterface.BUTTON_NEGATIVE));

      // The ad view stays hidden until an ad arrives.
      nativeAdView = findViewById(R.id.ad_dialog_native_ad_view);
      nativeAdView.setVisibility(View.GONE);
      loadNativeAd();
   }

   public void onButtonClick(int which) {
      dismiss();
      builder.buttonClickListener.onClick(this, which);
   }

   public void loadNativeAd() {
      AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(getContext(), builder.adUnitId);
      adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
         @Override
         public void onNativeAdLoaded(NativeAd nativeAd) {
            ListBaseAdapter.populateUnifiedNativeAdView(nativeAd, nativeAdView);
            nativeAdView.setVisibility(View.VISIBLE);
         }
      });
      // Video in the ad starts muted; these options are passed into the native ad options set on
      // the loader's builder below.
      VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

      try {
         // Sets the native ad options directly on the builder. A RemoteException here is logged,
         // and the load still goes ahead without these options.
         adLoaderBuilder.b.zzo(new zzbls(4, false, -1, false, 1, new q3(videoOptions), true, 0));
      } catch (RemoteException e) {
         zzcgp.zzk("Failed to specify native ad options", e);
      }

      adLoaderBuilder.withAdListener(new AdListener() {
         @Override
         public void onAdFailedToLoad(LoadAdError loadAdError) {
            nativeAdView.setVisibility(View.GONE);
         }
      });

      // The load uses the request from the builder. Both callbacks use nativeAdView, so it must be
      // assigned before loadNativeAd runs, as onCreate does.
      AdLoader adLoader = adLoaderBuilder.build();
      adLoader.loadAd(builder.adRequest);
   }
}
