/*
 * Robolectric tests of the main screen and its ad slots. One test checks the six buttons and their
 * labels, the banner inside ad_container, the native card and the launch_hourly topic
 * subscription. The other opens the top-500 list, counts its native ad items, then sends a load
 * failure to the banner's and the card's listeners and expects both to be hidden. start() idles
 * the main looper after setup so posted work has run before any assertion.
 */
package com.gardadex.installedapps.billion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.common.commonlib.base.BaseActivity;
import com.common.commonlib.callback.NativeAdCardListener;
import com.gardadex.installedapps.billion.ui.main.TopAppsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The banner shows the stand-in's "Ad". */
    private static void assertBannerFilled(BaseActivity activity) {
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window.
        assertTrue(activity.bannerAdView.isShown());
        assertEquals("Ad", ((TextView) activity.bannerAdView.getChildAt(0)).getText());
    }

    @Test
    public void openShowsButtonsBannerNativeCardAndSubscribesTopic() {
        // FirebaseMessaging.getInstance() returns one shared instance, so clearing its topics
        // first means the final contains check can only pass because of this launch.
        FirebaseMessaging.getInstance().topicsSubscriberTask.getResult().topics.clear();
        MainActivity main = start();
        assertTrue(main.getApplication() instanceof MyApplication);
        // Labels and buttons are paired by index, and the loop walks both arrays together.
        String[] labels = {"Top chart apps", "Top chart games", "Top 500 apps", "Billion+ apps",
                "Top developers", "Find more apps"};
        Button[] buttons = {main.topChartAppsButton, main.topChartGamesButton, main.top500AppsButton,
                main.billionPlusButton, main.topDevelopersButton, main.findMoreAppsButton};
        for (int i = 0; i < labels.length; i++) {
            assertTrue(buttons[i].isShown());
            assertEquals(labels[i], buttons[i].getText().toString());
        }
        assertEquals(R.id.ad_container, ((View) main.bannerAdView.getParent()).getId());
        assertBannerFilled(main);
        assertTrue(main.nativeAdCardView.isShown());
        assertEquals("Ad", ((TextView) main.nativeAdCardView.findViewById(R.id.ad_headline)).getText());
        assertTrue(FirebaseMessaging.getInstance().topicsSubscriberTask.getResult().topics.contains("launch_hourly"));
    }

    @Test
    public void adSlotsFilledOrHiddenWhenLoadFails() throws Exception {
        MainActivity main = start();
        main.top500AppsButton.performClick();
        TopAppsActivity list = Robolectric.buildActivity(TopAppsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertBannerFilled(list);
        int ads = 0;
        // The adapter's dataset mixes app items and NativeAdView items; exactly two ad views are
        // expected, each visible with the headline "Ad".
        for (Object item : list.adapter.mDataset) {
            if (item instanceof NativeAdView) {
                ads++;
                assertEquals(View.VISIBLE, ((View) item).getVisibility());
                assertEquals("Ad", ((TextView) ((View) item).findViewById(R.id.ad_headline)).getText());
            }
        }
        assertEquals(2, ads);

        // A no-fill error (code 3) is sent to both listeners below.
        LoadAdError error = new LoadAdError(3, "No fill", "ads");
        // The banner's listener as the screen installed it on bannerAdView.
        list.bannerAdView.adListener.onAdFailedToLoad(error);
        // Failure must hide the banner with GONE, so it takes no space in the layout.
        assertEquals(View.GONE, list.bannerAdView.getVisibility());
        // The native card's listener is handed to the loader only; MainActivity builds it so.
        new NativeAdCardListener(main.nativeAdCardView).onAdFailedToLoad(error);
        // The card is hidden by a listener built around it, even though the failure is not sent to
        // the screen's own listener.
        assertFalse(main.nativeAdCardView.isShown());
    }
}
