/*
 * Robolectric tests of BillionAppUtils' store rules: a package counts as existing only when the
 * package manager knows it, opening the store for an app ends at the Play web page when only a
 * browser can take the intent, and asking OneStore with nothing able to answer starts no activity
 * and shows the no_store_app toast.
 */
package com.gardadex.installedapps.billion;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.gardadex.installedapps.billion.billionapps.BillionAppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {
    @Test
    public void packageExistsOnlyWhenInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // The app under test is always known to Robolectric's package manager, while nothing here
        // registers com.whatsapp.
        assertTrue(BillionAppUtils.doesPackageExist(pm, app.getPackageName()));
        assertFalse(BillionAppUtils.doesPackageExist(pm, "com.whatsapp"));
    }

    @Test
    public void storeFallsBackToWebPageWhenNoStoreAppAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, starting an intent that no registered activity resolves
        // throws ActivityNotFoundException, so only the browser's https filter below can answer.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("com.browser", "com.browser.Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, web);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillionAppUtils.moveToAppStore(activity, "com.whatsapp");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.whatsapp", started.getDataString());
        // No second start may be recorded after the web page.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void oneStoreWithoutStoreAppShowsToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).checkActivities(true);
        BillionAppUtils.moveToOneStore(activity, "0000774160");
        // No activity is registered in this test, so no start can succeed and the toast is the
        // only outcome expected.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_store_app), ShadowToast.getTextOfLatestToast());
    }
}
