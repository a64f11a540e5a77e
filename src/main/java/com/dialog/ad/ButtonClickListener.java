/*
 * Turns the quit dialog's button choice into an action on two activities: activity is the one used
 * to open the store, and finishActivity is the one that gets closed.
 */
package com.dialog.ad;

import android.app.Activity;
import android.content.DialogInterface;

import app.util.CommonUtils;

import com.gardadex.installedapps.billion.billionapps.BillionAppUtils;

/**
 * The quit dialog's buttons. Positive opens this app's page on the platform's store (1 Google
 * Play, 2 ONE store) and finishes finishActivity only when finishOnPositive; negative finishes it.
 */
public class ButtonClickListener implements DialogInterface.OnClickListener {

   public final boolean finishOnPositive;
   public final Activity activity;
   public final int platform;
   public final String oneStoreProductId;
   public final Activity finishActivity;

   public ButtonClickListener(boolean finishOnPositive, Activity activity, int platform,
                              String oneStoreProductId, Activity finishActivity) {
      this.finishOnPositive = finishOnPositive;
      this.activity = activity;
      this.platform = platform;
      this.oneStoreProductId = oneStoreProductId;
      this.finishActivity = finishActivity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      if (which == DialogInterface.BUTTON_POSITIVE) {
         if (CommonUtils.isGooglePlay(platform)) {
            // Opens the store page for this running app's own package.
            BillionAppUtils.moveToAppStore(activity, activity.getPackageName());
         } else if (CommonUtils.isOneStore(platform)) {
            BillionAppUtils.moveToOneStore(activity, oneStoreProductId);
         }
         // With platform 3 or any other value no store opens, and the flag only decides whether
         // the screen closes.
         if (!finishOnPositive) {
            return;
         }
      }
      // Reached for the negative button, for any other button value, and for a positive click when
      // finishOnPositive is set.
      finishActivity.finish();
   }
}
