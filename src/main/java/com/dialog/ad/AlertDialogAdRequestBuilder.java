package com.dialog.ad;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

/**
 * What the quit dialog shows: the native ad unit and request, the button texts and their listener.
 */
public class AlertDialogAdRequestBuilder {

   public final Activity activity;
   public final String adUnitId;

   public ButtonClickListener buttonClickListener;
   public String buttonPositiveText;
   public String buttonNegativeText;
   public AdRequest adRequest;

   public AlertDialogAdRequestBuilder(Activity activity, String adUnitId) {
      this.activity = activity;
      this.adUnitId = adUnitId;
   }
}
