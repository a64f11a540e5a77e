/*
 * Robolectric tests of when the menu jobs hold back. The hourly topic message posts nothing at
 * another hour, for another package, or once every billion-plus app is installed. The app-open ad
 * is kept while under four hours old and replaced after that. Rating shows a toast when no
 * activity handles any store link, and opens the Play web page once a browser can handle https.
 */
package com.gardadex.installedapps.billion;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.gardadex.installedapps.billion.ad.AppOpenManager;
import com.gardadex.installedapps.billion.billionapps.BillionAppInfo;
import com.gardadex.installedapps.billion.billionapps.BillionAppUtils;
import com.gardadex.installedapps.billion.fcm.MyFirebaseMessagingService;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuRulesTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int notified(MyFirebaseMessagingService service, int hour, String pkg) {
        // Sets the hour, sends one topic message and returns the total count of posted
        // notifications, which adds up across calls, so each zero in the test means none of the
        // earlier cases posted anything either.
        service.launchHour = hour;
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/launch_hourly");
        bundle.putString("topic_action", "launch_hourly");
        bundle.putString("pkg_name", pkg);
        service.onMessageReceived(new RemoteMessage(bundle));
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications().size();
    }

    @Test
    public void hourlyNotificationGates() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String pkg = service.getPackageName();
        // One hour off the current hour, wrapping so that hour 23 gives 0.
        assertEquals(0, notified(service, (hour + 1) % 24, pkg));
        assertEquals(0, notified(service, hour, "com.other.app"));
        ShadowPackageManager pm = shadowOf(service.getPackageManager());
        // Installing every package on the billion-app list leaves no missing app to report, so
        // even the correct hour and package post nothing.
        for (BillionAppInfo app : BillionAppUtils.getBillionAppInfoList(service)) {
            PackageInfo info = new PackageInfo();
            info.packageName = app.pkg_name;
            pm.installPackage(info);
        }
        assertEquals(0, notified(service, hour, pkg));
    }

    @Test
    public void appOpenAdAvailability() {
        AppOpenManager manager = MenuJobsTest.appOpenManager();
        // No ad exists before the first loadAd; loading and idling makes one available.
        assertFalse(manager.isAdAvailable());
        manager.loadAd();
        idle();
        AppOpenAd fresh = manager.appOpenAd;
        assertTrue(manager.isAdAvailable());
        // a fresh ad is kept
        manager.loadAd();
        idle();
        assertSame(fresh, manager.appOpenAd);
        // Moves the load time back by four hours less one minute (14,400,000 - 60,000 = 14,340,000
        // ms), which still counts as available.
        manager.loadTime -= 4 * 3600 * 1000 - 60000;
        assertTrue(manager.isAdAvailable());
        manager.loadTime -= 60000;
        // One more minute makes the ad four hours old, plus the few milliseconds the test took,
        // and it is no longer available.
        assertFalse(manager.isAdAvailable());
        // an ad four hours old is replaced
        manager.loadAd();
        idle();
        assertNotSame(fresh, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void rateAppWithoutStoreApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With activity checks on, a started intent that no activity resolves is refused, so here
        // the store link has no handler and only a toast appears.
        shadowOf(main.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.action_rate_app);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.no_store_app), ShadowToast.getTextOfLatestToast());

        // Registering a browser whose filter takes ACTION_VIEW on https lets the web fallback
        // resolve, so the second tap opens the Play web page.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, filter);
        shadowOf(main).clickMenuItem(R.id.action_rate_app);
        assertEquals("https://play.google.com/store/apps/details?id=com.gardadex.installedapps.billion",
                shadowOf(main).getNextStartedActivity().getDataString());
    }
}
