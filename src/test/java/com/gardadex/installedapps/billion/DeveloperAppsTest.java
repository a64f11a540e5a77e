/*
 * Checks the developer apps screen for one author: the title, the rows in title order after one ad
 * row, and that tapping an app opens its store page.
 */
package com.gardadex.installedapps.billion;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardadex.installedapps.billion.ui.main.DeveloperAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 1000 dp tall screen lets the list lay out all five rows as children, so getChildAt can reach
 * each one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DeveloperAppsTest {
    @Test
    public void listsAuthorsAppsByTitleAndOpensStoreAfterAd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeveloperAppsActivity.class)
                .putExtra("author", "Microsoft Corporation");
        DeveloperAppsActivity a = Robolectric.buildActivity(DeveloperAppsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Microsoft Corporation", a.getActionBar().getTitle());
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        String[] titles = {"Microsoft Excel: Spreadsheets", "Microsoft Outlook", "Microsoft Teams",
                "Microsoft Word: Edit Documents"};
        // Row 0 is the native ad.
        assertEquals(titles.length + 1, rv.list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView name = rv.list.getChildAt(i + 1).findViewById(R.id.app_list_item_name_txt);
            assertEquals(titles[i], name.getText().toString());
        }
        assertNotNull(a.appAdapter.interstitialAd);
        // Child 2 is the second app, Microsoft Outlook, because child 0 is the ad; its package is
        // the one expected in the market URI.
        rv.list.getChildAt(2).performClick();
        // Idling lets the work posted by the click finish before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.microsoft.office.outlook", store.getDataString());
    }
}
