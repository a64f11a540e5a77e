/*
 * Home screen of the app. Six buttons open the chart, top-app, billion-plus and developer screens,
 * or a more-apps screen. A banner and a native ad card are requested again on every resume. The
 * options menu rates the app, shares it, opens more apps or shows the privacy policy. Rating picks
 * the first store whose CommonUtils check passes and falls back from an app link to a web link and
 * then to a toast. Back either shows a quit dialog with a native ad or finishes the activity.
 */
package com.gardadex.installedapps.billion;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import app.util.CommonUtils;

import app.ad.appopen.AdGate;
import app.task.TaskCompleteListener;
import com.arumcomm.findmoreapps.TabbedMoreAppActivity;
import com.common.commonlib.ad.NativeAdCardView;
import com.common.commonlib.base.BannerAdListener;
import com.common.commonlib.base.BaseActivity;
import com.common.commonlib.base.NativeAdLoadedListener;
import com.common.commonlib.callback.NativeAdCardListener;
import com.common.privacypolicy.PrivacyPolicyActivity;
import com.dialog.ad.AdQuitDialog;
import com.dialog.ad.AlertDialogAdRequestBuilder;
import com.dialog.ad.ButtonClickListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzcgp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gardadex.installedapps.billion.ui.main.BillionAppsActivity;
import com.gardadex.installedapps.billion.ui.main.TopAppsActivity;
import com.gardadex.installedapps.billion.ui.main.TopDevelopersActivity;
import com.gardadex.installedapps.billion.ui.main.topchartapps.app.TopChartAppsAppActivity;
import com.gardadex.installedapps.billion.ui.main.topchartapps.game.TopChartAppsGameActivity;

import d.e.b.b.a.d0.a.q3;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

   public Button topChartAppsButton;
   public Button topChartGamesButton;
   public Button top500AppsButton;
   public Button billionPlusButton;
   public Button topDevelopersButton;
   public Button findMoreAppsButton;

   public NativeAdCardView nativeAdCardView;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);

      // The card is hidden right after setup and handed to both ad listeners in onResume. Nothing
      // in this class sets it visible again.
      nativeAdCardView = findViewById(R.id.native_ad_cardview);

      topChartAppsButton = findViewById(R.id.top_chart_apps_btn);
      topChartGamesButton = findViewById(R.id.top_chart_games_btn);
      top500AppsButton = findViewById(R.id.top_500_apps_btn);
      billionPlusButton = findViewById(R.id.billion_plus_btn);
      topDevelopersButton = findViewById(R.id.top_developers_btn);
      findMoreAppsButton = findViewById(R.id.find_more_apps_btn);

      nativeAdCardView.setBackgroundColor(getResources().getColor(R.color.native_ad_cardview_bg_color));
      nativeAdCardView.setVisibility(View.GONE);

      // Each navigation button starts its screen with a plain explicit intent and no extras. This
      // activity is not finished, so it stays below the new screen.
      topChartAppsButton.setOnClickListener((v -> {
         // Launch
         Intent intent = new Intent(MainActivity.this, TopChartAppsAppActivity.class);
         startActivity(intent);
      }));

      topChartGamesButton.setOnClickListener((v -> {
         // Launch
         Intent intent = new Intent(MainActivity.this, TopChartAppsGameActivity.class);
         startActivity(intent);
      }));

      top500AppsButton.setOnClickListener((v -> {
         // Launch
         Intent intent = new Intent(MainActivity.this, TopAppsActivity.class);
         startActivity(intent);
      }));

      billionPlusButton.setOnClickListener((v -> {
         // Launch
         Intent intent = new Intent(MainActivity.this, BillionAppsActivity.class);
         startActivity(intent);
      }));

      topDevelopersButton.setOnClickListener((v -> {
         // Launch
         Intent intent = new Intent(MainActivity.this, TopDevelopersActivity.class);
         startActivity(intent);
      }));


      // This takes the same path as the More apps menu item: both pass the more-apps menu banner
      // id to openMoreApps.
      findMoreAppsButton.setOnClickListener((v -> {
         openMoreApps(getString(R.string.admob_ad_unit_more_apps_menu_banner_id));
      }));

      // The banner is only set up here. Its request is made in onResume, so it repeats each time
      // the screen comes back.
      setupBannerAd(getString(R.string.admob_ad_unit_main_banner_id), R.id.ad_container);

      // The launch_hourly subscription runs only after topicsSubscriberTask succeeds. If that task
      // fails, onSuccessTask skips the subscription and the failure reaches TaskCompleteListener
      // instead.
      FirebaseMessaging.getInstance().topicsSubscriberTask
              .onSuccessTask(subscriber -> FirebaseMessaging.subscribeToTopic("launch_hourly", subscriber))
              .addOnCompleteListener(new TaskCompleteListener("launch_hourly", MainActivity.this));

   }

   @Override
   public void onResume() {
      super.onResume();

      AdGate.isEnabled();
      // Both the banner and the native ad are requested on every resume, so coming back from any
      // child screen starts new loads.
      AdRequest adRequest = CommonUtils.newAdRequest();
      bannerAdView.setAdListener(new BannerAdListener(this));
      bannerAdView.loadAd(adRequest);

      // Build the loader for the native ad shown in the card view.
      String adUnitId = getString(R.string.admob_ad_unit_main_native_id);
      // The loader is rebuilt on each resume. Through forNativeAd, NativeAdLoadedListener receives
      // the loaded ad together with the unit id and the card.
      AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
      NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, adUnitId, nativeAdCardView);
      builder.forNativeAd(loadedListener);
      // Video in the native ad starts muted. These options are wrapped with constant arguments
      // into a zzbls and passed to builder.b.zzo.
      VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
      try {
         builder.b.zzo(new zzbls(4, false, -1, false, 1, new q3(videoOptions), true, 0));
      } catch (RemoteException e) {
         zzcgp.zzk("Failed to specify native ad options", e);
      }

      // The general ad listener is bound to the same card instance as the loaded listener.
      NativeAdCardListener adListener = new NativeAdCardListener(nativeAdCardView);
      builder.withAdListener(adListener);
      AdLoader adLoader = builder.build();

      adLoader.loadAd(CommonUtils.newAdRequest());
   }


   @Override
   public void onDestroy() {
      super.onDestroy();

      AdGate.isEnabled();
      // The native ad view held by the card is destroyed after the base teardown. nativeAdCardView
      // is dereferenced without a check, so onCreate must have found it.
      nativeAdCardView.nativeAdView.destroy();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {

      // The inflated items are added to the menu passed in. Returning true lets that menu be
      // shown.
      menuInflater.inflate(R.menu.menu_main, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Handle item selection
      Intent intent;
      int id = item.getItemId();
      // This is computed once per selection, whatever item was chosen, and is read by both the
      // rate and share branches.
      boolean googleStoreOperational = CommonUtils.isGooglePlay(1);

      switch (id) {
         case R.id.action_rate_app:
            if (googleStoreOperational) {
               String appPackageId = getPackageName();
               try {
                  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageId)));
               } catch (Exception e) {
                  try {
                     startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageId)));
                  } catch (ActivityNotFoundException e2) {
                     CommonUtils.showNoStoreAppToast(MainActivity.this);
                  }
               }
            } else {

               // This path makes three attempts: the product link with view_type=1, the same link
               // without it, then the web page.
               if (CommonUtils.isOneStore(1)) {
                  try {
                     Intent oneStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("onestore://common/product/ONESTORE_PRODUCT_ID?view_type=1"));
                     startActivity(oneStoreIntent);
                  } catch (Exception e) {
                     try {
                        Intent oneStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("onestore://common/product/ONESTORE_PRODUCT_ID"));
                        startActivity(oneStoreIntent);
                     } catch (Exception e2) {
                        try {
                           Intent oneStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.onestore.co.kr/mobilepoc/apps/appsDetail.omp?prodId=" + "ONESTORE_PRODUCT_ID"));
                           startActivity(oneStoreIntent);
                        } catch (ActivityNotFoundException e3) {
                           CommonUtils.showNoStoreAppToast(MainActivity.this);
                        }
                     }
                  }
               } else {
                  // If none of the three store checks passes, nothing opens, but true is still
                  // returned.
                  if (CommonUtils.isGalaxyStore(1)) {
                     String appPackageId = getPackageName();
                     try {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://AppRating/" + appPackageId));
                        startActivity(intent);
                     } catch (Exception e) {
                        try {
                           intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.samsung.com/appquery/AppRating.as?appId=" + appPackageId));
                           startActivity(intent);
                        } catch (ActivityNotFoundException e2) {
                           CommonUtils.showNoStoreAppToast(MainActivity.this);
                        }
                     }
                  }
               }
            }
            return true;
         case R.id.action_share_app:
            String appPackageId = getPackageName();
            // Sharing happens only when Google Play is reported operational. The text is the share
            // title, a blank line, then the Play web link. Otherwise the item is consumed with no
            // action.
            if (googleStoreOperational) {
               String shareTitle = getString(com.common.commonlib.R.string.common_share_app_title);
               String linkUri = "https://play.google.com/store/apps/details?id=" + appPackageId;
               Intent shareIntent = new Intent(Intent.ACTION_SEND);
               shareIntent.setType("text/plain");
               shareIntent.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n\n" + linkUri);
               startActivity(Intent.createChooser(shareIntent, getString(com.common.commonlib.R.string.common_share)));
            }
            return true;

         case R.id.action_more_apps:
            String adUnitId = getString(R.string.admob_ad_unit_more_apps_menu_banner_id);
            openMoreApps(adUnitId);

            return true;

         case R.id.action_privacy_policy:
            // The privacy page always gets ad_enabled true, this screen's privacy banner id and
            // app code 2001.
            intent = new Intent(MainActivity.this, PrivacyPolicyActivity.class);

            AdGate.isEnabled();
            intent.putExtra("ad_enabled", true);
            intent.putExtra("banner_ad_unit_id", getString(R.string.admob_ad_unit_privacy_policy_banner_id));
            intent.putExtra("app", 2001);

            startActivity(intent);
            return true;
         default:
            return super.onOptionsItemSelected(item);
      }
   }

   /**
    * Starts the more-apps screen with platform 1, ad_enabled true, the given banner id and six
    * native unit ids. The general, dev and game ids each appear twice, in that order. Both callers
    * pass the more-apps menu banner id.
    */
   public final void openMoreApps(String adUnitId) {
      Intent intent = new Intent(MainActivity.this, TabbedMoreAppActivity.class);

      intent.putExtra("platform", 1);
      AdGate.isEnabled();
      intent.putExtra("ad_enabled", true);
      intent.putExtra("ad_unit_id", adUnitId);

      ArrayList<String> adIdList = new ArrayList<String>();
      adIdList.add(getString(R.string.admob_ad_unit_more_apps_general_native_id));
      adIdList.add(getString(R.string.admob_ad_unit_more_apps_general_native_id));
      adIdList.add(getString(R.string.admob_ad_unit_more_apps_dev_native_id));
      adIdList.add(getString(R.string.admob_ad_unit_more_apps_dev_native_id));
      adIdList.add(getString(R.string.admob_ad_unit_more_apps_game_native_id));
      adIdList.add(getString(R.string.admob_ad_unit_more_apps_game_native_id));
      intent.putStringArrayListExtra("native_ad_unit_id_list", adIdList);

      startActivity(intent);
   }


   @Override
   public void onBackPressed() {
      AdGate.isEnabled();
      // When AdQuitDialog.canShow(true) allows it, back opens the quit dialog instead of leaving.
      // The dialog is given review and quit button labels, a fresh ad request, the quit native
      // unit id and the ButtonClickListener assigned to the builder.
      if (AdQuitDialog.canShow(true)) {
         AdRequest adRequest = CommonUtils.newAdRequest();

         String adUnitId = getString(R.string.admob_ad_unit_quit_native_id);

         AlertDialogAdRequestBuilder alertDialogAdRequestBuilder = new AlertDialogAdRequestBuilder(
                 MainActivity.this,
                 adUnitId);
         ButtonClickListener buttonClickListener = new ButtonClickListener(false, MainActivity.this, 1, "ONESTORE_PRODUCT_ID", MainActivity.this);
         String positiveText = getString(com.dialog.ad.R.string.ad_dialog_review);
         String negativeText = getString(com.dialog.ad.R.string.ad_dialog_quit);
         alertDialogAdRequestBuilder.buttonClickListener = buttonClickListener;
         alertDialogAdRequestBuilder.buttonPositiveText = positiveText;
         alertDialogAdRequestBuilder.buttonNegativeText = negativeText;
         alertDialogAdRequestBuilder.adRequest = adRequest;
         AdQuitDialog dialog = new AdQuitDialog(alertDialogAdRequestBuilder, com.dialog.ad.R.style.AdmobDialog);
         dialog.show();
      } else {
         // super.onBackPressed() is never called, so finish() is the only way back leaves this
         // screen.
         finish();
      }

   }
}
