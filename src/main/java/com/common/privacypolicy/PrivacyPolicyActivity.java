/*
 * Shows a bundled HTML privacy policy in a WebView, under a toolbar and above a banner ad. The
 * intent supplies ad_enabled (default false), banner_ad_unit_id and an app code (default -1). The
 * app code picks the asset file. ad_enabled is kept in a field and decides on each resume whether
 * the banner is loaded or hidden.
 */
package com.common.privacypolicy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.util.CommonUtils;

import com.common.commonlib.base.BannerAdListener;
import com.common.commonlib.base.BaseActivity;

import com.google.android.gms.ads.AdRequest;

public class PrivacyPolicyActivity extends BaseActivity {

   public WebView webView;

   public boolean adEnabled;
   public int appType;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_privacy_policy);

      Intent intent = getIntent();
      boolean adEnabled = intent.getBooleanExtra("ad_enabled", false);
      String adUnitId = intent.getStringExtra("banner_ad_unit_id");
      this.adEnabled = adEnabled;
      this.appType = intent.getIntExtra("app", -1);

      String fileName = null;

      webView = findViewById(R.id.webview);
      webView.getSettings().setJavaScriptEnabled(true);

      // MainActivity sends app code 2001, which selects the third listed file.
      switch (this.appType) {
         case 1001:
            fileName = "privacy_policy_arumcomms_ad_app.html";
            break;
         case 1002:
            fileName = "privacy_policy_arumcomms_commercial_app.html";
            break;
         case 2001:
            fileName = "privacy_policy_gardadex_ad_app.html";
            break;
         default:
            break;
      }

      webView.loadUrl("file:///android_asset/" + fileName);

      setupToolbar();
      setupBannerAd(adUnitId, R.id.ad_container);
   }

   @Override
   public void onResume() {
      super.onResume();
      //Check if the app should show ads.
      if (this.adEnabled) {
         //Show ads.
         AdRequest adRequest = CommonUtils.newAdRequest();
         bannerAdView.setAdListener(new BannerAdListener(this));
         bannerAdView.loadAd(adRequest);
      } else {
         //Hide ads.
         bannerAdView.setVisibility(View.GONE);
      }
   }


}
