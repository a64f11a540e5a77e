/*
 * Robolectric tests of what the main screen's buttons, options menu, back key and background jobs
 * start: the find-more-apps screen and its tabs, the rate and share intents, the privacy policy
 * page, the quit dialog, the hourly notification sent for a topic message, and the app-open ad
 * reloaded when the activity returns to the front. Most tests build their own MainActivity, fire a
 * click or menu item and inspect the intent Robolectric queued instead of starting it.
 * appOpenManager() finds the app-open manager among the application's registered lifecycle
 * callbacks, and MenuRulesTest reuses it.
 */
package com.gardadex.installedapps.billion;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.random.RandomGenerator;
import com.arumcomm.findmoreapps.TabbedMoreAppActivity;
import com.common.privacypolicy.PrivacyPolicyActivity;
import com.dialog.ad.AdQuitDialog;
import com.gardadex.installedapps.billion.ad.AppOpenManager;
import com.gardadex.installedapps.billion.fcm.MyFirebaseMessagingService;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
    /**
     * Store link shared by the rate-app test and the quit dialog's Review button.
     */
    static final String STORE = "market://details?id=com.gardadex.installedapps.billion";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Intent menu(MainActivity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        // Returns the next queued intent, or null if the menu item started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertBannerShown(com.common.commonlib.base.BaseActivity activity) {
        assertEquals(View.VISIBLE, activity.bannerAdView.getVisibility());
        assertEquals("Ad", ((TextView) activity.bannerAdView.getChildAt(0)).getText().toString());
    }

    /** The "find more apps" screen's row at the position, laid out. */
    private static View row(RecyclerView rv, int i) {
        // Measuring at exactly 480 by 4000 px and laying out attaches the rows before they are
        // read; the test reads child 12, so the height must fit at least thirteen rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.list.getChildAt(i);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.app_list_item_name_txt)).getText().toString();
    }

    @Test
    public void findMoreApps() {
        MainActivity main = main();
        main.findMoreAppsButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TabbedMoreAppActivity.class.getName(), intent.getComponent().getClassName());
        // Defaults of 0 and false make these checks fail if the extras are missing.
        assertEquals(1, intent.getIntExtra("platform", 0));
        assertTrue(intent.getBooleanExtra("ad_enabled", false));
        assertEquals(main.getString(R.string.admob_ad_unit_more_apps_menu_banner_id), intent.getStringExtra("ad_unit_id"));
        assertEquals(6, intent.getStringArrayListExtra("native_ad_unit_id_list").size());
        Intent fromMenu = menu(main, R.id.action_more_apps);
        // filterEquals compares action, data, type, component and categories but not extras, so
        // the extras are compared separately through their string form.
        assertTrue(intent.filterEquals(fromMenu));
        assertEquals(intent.getExtras().toString(), fromMenu.getExtras().toString());

        // The screen is built from the button's intent, so it gets the platform, ad flag and ad
        // unit extras checked above.
        TabbedMoreAppActivity more = Robolectric.buildActivity(TabbedMoreAppActivity.class, intent).setup().get();
        idle();
        assertBannerShown(more);
        RadioGroup tabs = more.findViewById(R.id.more_apps_tabs);
        assertEquals(3, tabs.getChildCount());
        RecyclerView rv = more.recyclerView;
        // In the first tab row 0 is a native ad, row 1 the first app and row 12 another ad.
        View ad = row(rv, 0);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_headline).getVisibility());
        assertEquals("Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("WhatsApp Messenger", name(row(rv, 1)));
        assertEquals(View.VISIBLE, row(rv, 12).findViewById(R.id.ad_headline).getVisibility());

        tabs.check(R.id.more_apps_tab_developer);
        // Checking a radio button switches tabs; idling lets the list reload before its rows are
        // read.
        idle();
        assertEquals("Termux", name(row(rv, 1)));
        // The developer tab also begins with a native ad, followed by its first app.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.ad_headline).getVisibility());
        tabs.check(R.id.more_apps_tab_games);
        idle();
        View game = row(rv, 1);
        assertEquals("Candy Crush Saga", name(game));
        // Tapping a game row opens its store page by package name.
        game.performClick();
        assertEquals("market://details?id=com.king.candycrushsaga",
                shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateApp() {
        Intent intent = menu(main(), R.id.action_rate_app);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    @Test
    public void shareApp() {
        Intent chooser = menu(main(), R.id.action_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The share text sits in the wrapped ACTION_SEND intent, not in the chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("See which of the most installed apps you have:\n\n"
                        + "https://play.google.com/store/apps/details?id=com.gardadex.installedapps.billion",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicy() {
        MainActivity main = main();
        Intent intent = menu(main, R.id.action_privacy_policy);
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(main.getString(R.string.admob_ad_unit_privacy_policy_banner_id),
                intent.getStringExtra("banner_ad_unit_id"));
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        idle();
        // The page is loaded from the app's assets, not from the network.
        assertEquals("file:///android_asset/privacy_policy_gardadex_ad_app.html",
                shadowOf(policy.webView).getLastLoadedUrl());
        assertBannerShown(policy);
    }

    @Test
    public void quitDialog() {
        MainActivity main = main();
        // A back press does not finish the screen; it shows the quit dialog with a native ad.
        main.onBackPressed();
        idle();
        AdQuitDialog dialog = (AdQuitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.nativeAdView.getVisibility());
        assertEquals("Ad", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        Button review = dialog.findViewById(R.id.ad_dialog_positive_btn);
        assertEquals("Review", review.getText().toString());
        review.performClick();
        // Review closes the dialog and opens the store page, and the main screen stays open.
        assertFalse(dialog.isShowing());
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        idle();
        // The second back press shows a new dialog, so the latest one is fetched again before Quit
        // is tapped.
        dialog = (AdQuitDialog) ShadowDialog.getLatestDialog();
        Button quit = dialog.findViewById(R.id.ad_dialog_negative_btn);
        assertEquals("Quit", quit.getText().toString());
        quit.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void hourlyNotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Setting launchHour to the current hour passes the hour check; the message names the
        // launch_hourly topic and this app's own package.
        service.launchHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/launch_hourly");
        bundle.putString("topic_action", "launch_hourly");
        bundle.putString("pkg_name", service.getPackageName());
        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // Exactly one notification is posted, and its content intent is an activity intent that
        // opens MainActivity.
        assertEquals(1, posted.size());
        assertEquals("20 of the most installed apps are not on your phone yet. Take a look!",
                shadowOf(posted.get(0)).getContentText().toString());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertTrue(shadowOf(posted.get(0).contentIntent).isActivityIntent());
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    /** The manager MyApplication made: it keeps no reference, but registered it with the app. */
    static AppOpenManager appOpenManager() {
        // Reads the application's private callback list by reflection and returns the first
        // AppOpenManager in it, or fails the test if none is registered.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("no AppOpenManager registered");
    }

    @Test
    public void appOpenAd() {
        // seed 4: the first two draws (56, 46) pass the gate (<= 70)
        RandomGenerator.getInstance().random = new Random(4);
        AppOpenManager manager = appOpenManager();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        AppOpenAd first = manager.appOpenAd;
        // After the first launch and an idle, an app-open ad has been loaded.
        assertNotNull(first);

        // Stopping and then restarting brings the same activity back to the front, and the manager
        // records it as the current activity.
        controller.pause().stop();
        controller.restart().resume();
        assertSame(controller.get(), manager.currentActivity);
        // Right after resume, before any idle, the first ad is gone and no ad is marked as
        // showing.
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        idle();
        // Idling lets the reload finish, which leaves a new ad object, not the first one.
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }
}
