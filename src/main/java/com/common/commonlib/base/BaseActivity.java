/*
 * Base screen that keeps the menu inflater, drives the framework action bar and places an adaptive
 * banner. Subclasses call setupBannerAd from onCreate and load bannerAdView later. They also
 * override setupActionBar, which initViews calls. The home button finishes the screen.
 */
package com.common.commonlib.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BaseActivity extends AppCompatActivity {

   public MenuInflater menuInflater;
   public AdView bannerAdView;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Kept for the subclasses' onCreateOptionsMenu, which runs after onCreate.
      menuInflater = getMenuInflater();
   }

   public void initViews() {
      setupActionBar();
   }

   /**
    * Does nothing here; screens with a title override it.
    */
   public void setupActionBar() {
   }

   public void setupToolbar() {
      getActionBar().show();
      showHomeAsUp(true);
   }

   public void showHomeAsUp(boolean showHomeAsUp) {
      getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
   }

   public void setActionBarTitle(String title) {
      getActionBar().setTitle(title);
   }

   /**
    * Puts a banner as wide as the screen into the container. Callers set its listener and load it.
    */
   public void setupBannerAd(String adUnitId, int containerId) {
      bannerAdView = new AdView(this);
      bannerAdView.setAdUnitId(adUnitId);
      ViewGroup adContainer = findViewById(containerId);
      adContainer.addView(bannerAdView);

      Display display = getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = new DisplayMetrics();
      display.getMetrics(outMetrics);

      // The width is in dp and truncated: for example, 1080 px at density 2.625 gives 411. The
      // adaptive size is set here, before any loadAd call.
      int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
      bannerAdView.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Home, the up arrow turned on by showHomeAsUp, closes this screen.
      if (item.getItemId() == android.R.id.home) {
         finish();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }
}
