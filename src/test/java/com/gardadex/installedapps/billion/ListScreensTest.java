/*
 * Robolectric tests for the list screens that the main screen opens. Each test starts
 * MainActivity, taps a button, checks that the queued intent names the expected activity, builds
 * that activity from the intent and reads the rows laid out in its recycler view. rows() turns
 * each row into text, so chart order, native ad position and sort order are compared as plain
 * string lists. Other tests check that a closed screen gives back its lifecycle observers and
 * callbacks, that install state changes a row's label and background, and that a pull gesture ends
 * with the spinner gone.
 */
package com.gardadex.installedapps.billion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardadex.installedapps.billion.ui.main.BillionAppsActivity;
import com.gardadex.installedapps.billion.ui.main.TopAppsActivity;
import com.gardadex.installedapps.billion.ui.main.topchartapps.app.TopChartAppsAppActivity;
import com.gardadex.installedapps.billion.ui.main.topchartapps.game.TopChartAppsGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The h2000dp qualifier makes the screen 2000dp tall, so more rows are laid out at once; the
 * subList calls below need at least five attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ListScreensTest {

    /** Taps a button of the main screen and starts the activity it asked for. */
    private <T extends Activity> T open(int buttonId, Class<T> type) {
        // setup() runs create, start and resume, so the buttons exist and have their click
        // listeners before performClick.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        // Robolectric queues the started intent instead of launching it; if the click started
        // nothing, this is null and the next line throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the queued intent carries over whatever extras the main screen put in it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The rows on screen: "rank title" for apps, the headline for a shown native ad. */
    private static List<String> rows(Activity activity) {
        // Idling the main looper first runs posted work, so the attached children reflect the
        // final data before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        List<String> rows = new ArrayList<>();
        // Only children currently attached to the list are read, so the result covers what fits on
        // screen, not the whole dataset.
        for (int i = 0; i < rv.list.getChildCount(); i++) {
            View row = rv.list.getChildAt(i);
            TextView ad = row.findViewById(R.id.ad_headline);
            TextView rank = row.findViewById(R.id.app_list_item_rank_txt);
            TextView name = row.findViewById(R.id.app_list_item_name_txt);
            // A row with an ad_headline view counts as an ad: its headline if shown, else "hidden
            // ad"; any other row gives rank, a space and the title, or the title alone when it has
            // no rank view, e.g. rank "1" and title "ChatGPT" give "1 ChatGPT".
            rows.add(ad != null ? (ad.isShown() ? ad.getText() + "" : "hidden ad")
                    : (rank != null ? rank.getText() + " " : "") + name.getText());
        }
        return rows;
    }

    @Test
    public void topChartAppsListsFreeChartByRankAndSwitchesCharts() {
        TopChartAppsAppActivity a = open(R.id.top_chart_apps_btn, TopChartAppsAppActivity.class);
        assertEquals(Arrays.asList("1 ChatGPT", "2 TikTok", "3 Instagram", "Ad", "4 WhatsApp Messenger"),
                rows(a).subList(0, 5));
        // clickMenuItem goes through the activity's options handling, so the same screen swaps its
        // data; rows() idles again before reading.
        shadowOf(a).clickMenuItem(R.id.action_top_grossing);
        assertEquals(Arrays.asList("1 Google One", "2 TikTok", "3 YouTube", "Ad", "4 Disney+"),
                rows(a).subList(0, 5));
        shadowOf(a).clickMenuItem(R.id.action_top_selling_paid);
        // For the paid chart only the first two rows are fixed, and neither is an ad.
        assertEquals(Arrays.asList("1 Poweramp Full Version Unlocker", "2 Tasker"), rows(a).subList(0, 2));
    }

    @Test
    public void topChartGamesListsGameCharts() {
        TopChartAppsGameActivity a = open(R.id.top_chart_games_btn, TopChartAppsGameActivity.class);
        assertEquals("Top chart games", a.getActionBar().getTitle());
        assertEquals(Arrays.asList("1 Block Blast!", "2 Royal Match", "3 Subway Surfers", "Ad"),
                rows(a).subList(0, 4));
        shadowOf(a).clickMenuItem(R.id.action_top_selling_paid);
        assertEquals(Arrays.asList("1 Minecraft", "2 Geometry Dash"), rows(a).subList(0, 2));
    }

    @Test
    public void topAppsSortedByTitleAfterNativeAd() {
        // In this list the native ad comes first, before any app.
        List<String> rows = rows(open(R.id.top_500_apps_btn, TopAppsActivity.class));
        assertEquals(Arrays.asList("Ad", "Amazon Shopping", "CapCut - Video Editor"), rows.subList(0, 3));
        List<String> sorted = new ArrayList<>(rows.subList(1, rows.size()));
        // A null comparator sorts by natural String order, so the equality below holds only if
        // every row after the ad is already in ascending title order.
        sorted.sort(null);
        assertEquals(sorted, rows.subList(1, rows.size()));
    }

    /** What the process lifecycle and the application hold on to: observers, activity callbacks. */
    private static String held() {
        // Joins the process lifecycle's observer count and the size of the application's private
        // callbacks list, read by reflection, into one string, so a single equality check covers
        // both.
        return ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount() + " "
                + ReflectionHelpers.<List<?>>getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks").size();
    }

    @Test
    public void closedListScreenReleasesItsAdapters() {
        String before = held();
        ActivityController<TopAppsActivity> c = Robolectric.buildActivity(TopAppsActivity.class).setup();
        // Opening the screen must change at least one of the two counts.
        assertNotEquals(before, held());
        c.pause().stop().destroy();
        // Running the rest of the lifecycle to destroy must bring both counts back to their values
        // before the screen opened.
        assertEquals(before, held());
    }

    @Test
    public void billionAppsByRankMarkedInstalledOrNot() {
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        // Only YouTube is registered as installed, and this happens before the screen is opened.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
        Activity a = open(R.id.billion_plus_btn, BillionAppsActivity.class);
        assertEquals(Arrays.asList("Ad", "1 Google Play services", "2 YouTube", "3 Google"), rows(a).subList(0, 4));
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // Child 0 is the ad, so children 1 and 2 are the first two app rows.
        View gms = rv.list.getChildAt(1), yt = rv.list.getChildAt(2);
        assertEquals("Not installed", ((TextView) gms.findViewById(R.id.app_list_item_installed_txt)).getText());
        // The background must be a plain ColorDrawable for this cast: not_installed_color for a
        // missing package, white_color for an installed one.
        assertEquals(a.getColor(R.color.not_installed_color), ((ColorDrawable) gms.getBackground()).getColor());
        assertEquals("Installed", ((TextView) yt.findViewById(R.id.app_list_item_installed_txt)).getText());
        assertEquals(a.getColor(R.color.white_color), ((ColorDrawable) yt.getBackground()).getColor());
    }

    @Test
    public void pullToRefreshShowsAndHidesSpinner() {
        Activity a = open(R.id.top_500_apps_btn, TopAppsActivity.class);
        // Called only to idle the looper and let the list lay out; the rows are not checked here.
        rows(a);
        SwipeRefreshLayout srl = a.findViewById(R.id.swipe_refresh_layout);
        View decor = a.getWindow().getDecorView();
        int[] at = new int[2];
        // The window position puts the touch points inside the refresh layout, 50 px right of and
        // 10 px below its top-left corner.
        srl.getLocationInWindow(at);
        // Each move goes down half the pull distance, so six moves pull three times that distance;
        // e.g. a pull distance of 200 gives y offsets of 100 up to 600.
        float x = at[0] + 50, y = at[1] + 10, step = srl.pullDistance / 2;
        // Events go to the decor view so the normal touch routing reaches the layout; event times
        // 0, 10 to 60 and 70 ms keep them in order.
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, x, y + step * i, 0));
        }
        assertTrue(srl.dragging);
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 70, MotionEvent.ACTION_UP, x, y + step * 6, 0));
        // After release the layout is not left refreshing, and the spinner is GONE rather than
        // merely invisible.
        assertFalse(srl.isRefreshing());
        assertEquals(View.GONE, srl.spinner.getVisibility());
    }
}
