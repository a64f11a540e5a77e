/*
 * Checks two list rules: where the list adapters insert native ads, and how the list models sort.
 * The ads helper works in one of two ways. It either refills an adapter with n plain strings and
 * reinserts the ads, or, for a negative n, reads the data the adapter built itself. Either way it
 * returns the indexes that hold a NativeAdView.
 */
package com.gardadex.installedapps.billion;

import static org.junit.Assert.*;

import com.common.ad.AdmobListBaseAdapter;
import com.gardadex.installedapps.billion.base.model.AppInfoBase;
import com.gardadex.installedapps.billion.base.model.RankingAppInfo;
import com.gardadex.installedapps.billion.topapps.TopAppAdapter;
import com.gardadex.installedapps.billion.topchartapps.app.TopSellingFreeAppListAdapter;
import com.gardadex.installedapps.billion.topdevelopers.TopDeveloperInfo;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListRulesTest {

    /** Fills the adapter with n items (n >= 0) and inserts the ads; gives the ad positions. */
    private static List<Integer> ads(AdmobListBaseAdapter adapter, int n) {
        // A negative n keeps both the data the constructor loaded and the ads it placed.
        if (n >= 0) {
            adapter.mDataset.clear();
            for (int i = 0; i < n; i++) {
                adapter.mDataset.add("item " + i);
            }
            adapter.addNativeAds();
        }
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < adapter.mDataset.size(); i++) {
            if (adapter.mDataset.get(i) instanceof NativeAdView) {
                at.add(i);
            }
        }
        return at;
    }

    @Test
    public void nativeAdsAtOffsetEvery12AtMost4() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).create().get();
        TopAppAdapter top = new TopAppAdapter(a);
        // The top list puts its first ad at 0 and then one every 12: its 16 apps plus ads at 0 and
        // 12 give 18 entries.
        assertEquals(Arrays.asList(0, 12), ads(top, -1));
        assertEquals(18, top.mDataset.size());
        TopSellingFreeAppListAdapter chart = new TopSellingFreeAppListAdapter(a);
        // The chart list starts at offset 3. With 30 items, ads land at 3, 15 and 27, and the next
        // slot, 39, is past the 33 entries.
        assertEquals(Arrays.asList(3), ads(chart, -1));
        assertEquals(Arrays.asList(3, 15, 27), ads(chart, 30));
        // 100 items would leave room for more, but the top list stops at four ads, which gives 104
        // entries.
        assertEquals(Arrays.asList(0, 12, 24, 36), ads(top, 100));
        assertEquals(104, top.mDataset.size());
        // An ad needs an item after it. With 4 items, one ad sits before the fourth item. With 3
        // items, slot 3 would be the end, so no ad is added. An empty list gets no ad, even at
        // offset 0.
        assertEquals(Arrays.asList(3), ads(chart, 4));
        assertEquals(Arrays.asList(), ads(chart, 3));
        assertEquals(Arrays.asList(), ads(top, 0));
    }

    private static RankingAppInfo ranked(int rank, String title) {
        return new RankingAppInfo(rank, "pkg." + rank, title, "author", "", 4f, 1, "1B", "");
    }

    private static TopDeveloperInfo developer(String author) {
        TopDeveloperInfo info = new TopDeveloperInfo();
        info.author = author;
        return info;
    }

    @Test
    public void appsSortByTitleRankedAppsByRankDevelopersByAuthor() {
        List<AppInfoBase> apps = new ArrayList<>();
        for (String title : new String[]{"Zoom", "Amazon", "Maps"}) {
            // The three apps differ only in title, so the title alone decides their order.
            apps.add(new AppInfoBase("pkg", title, "author", "", 4f, 1, "1B", ""));
        }
        Collections.sort(apps);
        assertEquals("Amazon Maps Zoom", apps.get(0).title + " " + apps.get(1).title + " " + apps.get(2).title);

        // Sorting by title would give ranks 10 1 2. The expected order 1 2 10 also shows that
        // ranks compare as numbers, not as text.
        List<RankingAppInfo> ranked = new ArrayList<>(Arrays.asList(ranked(10, "A"), ranked(2, "C"), ranked(1, "B")));
        Collections.sort(ranked);
        assertEquals("1 2 10", ranked.get(0).rank + " " + ranked.get(1).rank + " " + ranked.get(2).rank);

        List<TopDeveloperInfo> devs = new ArrayList<>(Arrays.asList(developer("Meta"), developer("Google"),
                developer("Microsoft")));
        Collections.sort(devs);
        assertEquals("Google Meta Microsoft", devs.get(0).author + " " + devs.get(1).author + " " + devs.get(2).author);
    }
}
