/*
 * Robolectric tests of the bottom sheets that list screens open when a row is tapped: the top
 * developers list and its developer sheet, the app sheet from the top-500 list, a sheet restored
 * after its screen is recreated, and the short chart sheet. Helpers start a screen from a
 * main-screen button, tap a row, take the first fragment in the activity's fragment manager as the
 * shown sheet and read its recycler view. tap() then clicks a sheet row and returns the intent
 * queued by that click; each later tap first reopens the sheet with a fresh sheet(a, row) call.
 */
package com.gardadex.installedapps.billion;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bottomdialog.BannerBottomSheetFragment;
import com.gardadex.installedapps.billion.base.bottomdialog.BottomDialogBaseAdapter;
import com.gardadex.installedapps.billion.base.bottomdialog.topchart.BottomDialogTopChartGameAdapter;
import com.gardadex.installedapps.billion.ui.main.DeveloperAppsActivity;
import com.gardadex.installedapps.billion.ui.main.TopAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SheetsTest {
    private static final String AMAZON = "Amazon Mobile LLC";

    private static Activity start(Intent intent) throws Exception {
        // The class is loaded by the name in the intent's component, so any screen can be started;
        // asSubclass throws if that class is not an Activity.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Activity fromMain(int buttonId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        return start(shadowOf(main).getNextStartedActivity());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a row of the activity's list and returns the list of the sheet it shows. */
    private static RecyclerView sheet(Activity a, int row) {
        ((RecyclerView) a.findViewById(R.id.recyclerview)).list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is taken as the first fragment of the platform fragment manager, so it must be
        // the first one added.
        DialogFragment sheet = (DialogFragment) a.getFragmentManager().getFragments().get(0);
        assertTrue(sheet.getDialog().isShowing());
        return sheet.getView().findViewById(R.id.recycler_view);
    }

    private static Intent tap(Activity a, RecyclerView sheet, int row) {
        sheet.list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void topDevelopersSortedByNameOpenTheirSheet() throws Exception {
        Activity a = fromMain(R.id.top_developers_btn);
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        assertEquals("505 Games Srl", text(rv.list.getChildAt(0), R.id.top_developer_list_item_author_txt));
        for (int i = 1; i < rv.list.getChildCount(); i++) {
            // The strict less-than means author names must rise with no duplicates.
            assertTrue(text(rv.list.getChildAt(i - 1), R.id.top_developer_list_item_author_txt)
                    .compareTo(text(rv.list.getChildAt(i), R.id.top_developer_list_item_author_txt)) < 0);
        }
        assertTrue(rv.list.getChildCount() > 3);
        // The third developer row opens a sheet whose first row is that developer's name.
        assertEquals(AMAZON, text(sheet(a, 2).list.getChildAt(0), R.id.item_title_txt));
    }

    @Test
    public void developerSheetOpensPageAfterAdAndDeveloperApps() throws Exception {
        Activity a = fromMain(R.id.top_developers_btn);
        RecyclerView sheet = sheet(a, 2);
        // The sheet's adapter already holds an interstitial ad when the sheet is shown.
        assertNotNull(((BottomDialogBaseAdapter) sheet.adapter).interstitialAd);
        Intent page = tap(a, sheet, 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Spaces in the developer name appear as '+' in the query.
        assertEquals("https://play.google.com/store/apps/developer?id=Amazon+Mobile+LLC", page.getDataString());
        // Row 2 of a reopened sheet opens the developer's app list, passing the name as the
        // "author" extra.
        Intent apps = tap(a, sheet(a, 2), 2);
        assertEquals(DeveloperAppsActivity.class.getName(), apps.getComponent().getClassName());
        assertEquals(AMAZON, apps.getStringExtra("author"));
    }

    @Test
    public void appSheetShowsAppAndOpensStoreDeveloperAndApps() throws Exception {
        Activity a = fromMain(R.id.top_500_apps_btn);
        // Row 1 is used because row 0 of this list is a native ad.
        RecyclerView sheet = sheet(a, 1);
        // The sheet's first row is a header with the app's title and icon; rows 1 to 3 open the
        // store page, the developer page and the developer's app list.
        View head = sheet.list.getChildAt(0);
        assertEquals("Amazon Shopping", text(head, R.id.item_title_txt));
        assertEquals(View.VISIBLE, head.findViewById(R.id.item_icon_img).getVisibility());
        assertNotNull(((BottomDialogBaseAdapter) sheet.adapter).interstitialAd);
        assertEquals("market://details?id=com.amazon.mShop.android.shopping",
                tap(a, sheet, 1).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Amazon+Mobile+LLC",
                tap(a, sheet(a, 1), 2).getDataString());
        Intent apps = tap(a, sheet(a, 1), 3);
        assertEquals(DeveloperAppsActivity.class.getName(), apps.getComponent().getClassName());
        assertEquals(AMAZON, apps.getStringExtra("author"));
    }

    @Test
    public void appSheetComesBackWhenItsScreenIsRecreated() {
        ActivityController<TopAppsActivity> c = Robolectric.buildActivity(TopAppsActivity.class).setup();
        sheet(c.get(), 1);
        // recreate() destroys and rebuilds the activity; the fragment manager restores the sheet,
        // which must show again with its four rows and the same banner ad unit.
        Activity again = c.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        BannerBottomSheetFragment restored = (BannerBottomSheetFragment) again.getFragmentManager().getFragments().get(0);
        assertTrue(restored.getDialog().isShowing());
        assertEquals(4, restored.recyclerView.list.getChildCount());
        assertEquals(again.getString(R.string.admob_ad_unit_dialog_top_apps_banner_id), restored.adUnitId);
    }

    @Test
    public void chartSheetHasOnlyTheGooglePlayRows() throws Exception {
        Activity a = fromMain(R.id.top_chart_apps_btn);
        RecyclerView sheet = sheet(a, 0);
        // The chart sheet has only three rows, with the app's title in the first.
        assertEquals(3, sheet.list.getChildCount());
        assertEquals("ChatGPT", text(sheet.list.getChildAt(0), R.id.item_title_txt));
        // The game adapter is built directly with a null second argument, and still has three
        // items and its own full-screen ad unit.
        BottomDialogTopChartGameAdapter games = new BottomDialogTopChartGameAdapter(a, null);
        assertEquals(3, games.getItemCount());
        assertEquals(a.getString(R.string.admob_ad_unit_topchart_games_unified_full_id), games.getAdUnitId());
    }
}
