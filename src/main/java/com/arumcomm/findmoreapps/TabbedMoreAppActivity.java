/*
 * Shows three tabbed lists of apps read from raw JSON resources, with native ads placed among each
 * list's rows and a banner in the ad container. onCreate reads the intent extras and wires the
 * radio group so that checking a button calls showTab with that button's child index. It then
 * checks the first tab, which builds and shows that tab's adapter at once. Each MoreAppAdapter is
 * built the first time its tab is shown and kept in adapters, so going back to a tab reuses its
 * list and ads. A row click opens the app's page on a store chosen by the platform extra.
 */
package com.arumcomm.findmoreapps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.common.ad.AdmobListBaseAdapter;
import com.common.commonlib.base.BannerAdListener;
import com.common.commonlib.base.BaseActivity;
import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.adapter.AppListAdapter;
import com.gardadex.installedapps.billion.base.adapter.ListBaseAdapter;
import com.gardadex.installedapps.billion.base.model.AppInfoBase;
import com.gardadex.installedapps.billion.billionapps.BillionAppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Three tabs (General, Developer, Games), each a list of apps from its raw resource with native
 * ads between the rows. Extras: platform, ad_enabled, ad_unit_id (banner) and
 * native_ad_unit_id_list (two native ids per tab, in tab order).
 */
public class TabbedMoreAppActivity extends BaseActivity {

   /**
    * Indexed by tab, in the same order as the radio buttons in the tab group, because showTab gets
    * the tab from the checked button's child index.
    */
   public static final int[] TAB_RAW_IDS = {
           R.raw.more_apps_general, R.raw.more_apps_developer, R.raw.more_apps_games};

   public int platform;
   public boolean adEnabled;
   public ArrayList<String> nativeAdUnitIdList;

   public RecyclerView recyclerView;
   // One adapter per tab, made when the tab is first shown.
   public final MoreAppAdapter[] adapters = new MoreAppAdapter[TAB_RAW_IDS.length];

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_tabbed_more_app);

      Intent intent = getIntent();
      // Defaults to 1 when the extra is absent, which CommonUtils reads as Google Play.
      platform = intent.getIntExtra("platform", 1);
      adEnabled = intent.getBooleanExtra("ad_enabled", false);
      String adUnitId = intent.getStringExtra("ad_unit_id");
      nativeAdUnitIdList = intent.getStringArrayListExtra("native_ad_unit_id_list");

      setTitle(R.string.more_apps_title);

      recyclerView = findViewById(R.id.more_apps_recyclerview);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));

      RadioGroup tabs = findViewById(R.id.more_apps_tabs);
      // The index is the checked button's position among the group's children, so the buttons must
      // be the group's only children and must be in TAB_RAW_IDS order.
      tabs.setOnCheckedChangeListener((group, checkedId) ->
              showTab(group.indexOfChild(group.findViewById(checkedId))));
      // Checking the first button fires the listener right away, so recyclerView must be set up
      // before this line or showTab would set an adapter on null.
      tabs.check(R.id.more_apps_tab_general);

      setupToolbar();
      // Creates bannerAdView here; onResume runs after onCreate and either loads it or hides it.
      setupBannerAd(adUnitId, R.id.ad_container);
   }

   public void showTab(int tab) {
      // Tab t takes native ad ids 2t and 2t+1 from the list. For example, the Developer tab (1)
      // takes entries 2 and 3, so the list needs six entries for the three tabs.
      if (adapters[tab] == null) {
         adapters[tab] = new MoreAppAdapter(this, platform, TAB_RAW_IDS[tab],
                 nativeAdUnitIdList.get(2 * tab), nativeAdUnitIdList.get(2 * tab + 1));
      }
      recyclerView.setAdapter(adapters[tab]);
   }

   @Override
   public void onResume() {
      super.onResume();
      if (this.adEnabled) {
         AdRequest adRequest = CommonUtils.newAdRequest();
         bannerAdView.setAdListener(new BannerAdListener(this));
         // A load is requested on every resume; BannerAdListener then decides whether the banner
         // is visible.
         bannerAdView.loadAd(adRequest);
      } else {
         bannerAdView.setVisibility(View.GONE);
      }
   }

   /**
    * One tab's apps with native ads placed and loaded by ListBaseAdapter. View type 0 is an ad,
    * 1 an app.
    */
   public static class MoreAppAdapter extends ListBaseAdapter {

      public static final int APP_ITEM_VIEW_TYPE = 1;

      public final int platform;
      public final int rawResId;
      public final String evenNativeAdUnitId;
      public final String oddNativeAdUnitId;

      public MoreAppAdapter(Context context, int platform, int rawResId,
                            String evenNativeAdUnitId, String oddNativeAdUnitId) {
         super(context);
         this.platform = platform;
         this.rawResId = rawResId;
         this.evenNativeAdUnitId = evenNativeAdUnitId;
         this.oddNativeAdUnitId = oddNativeAdUnitId;
         // The fields above are assigned before fillData, because fillData reads rawResId and the
         // ad unit ids through getNativeAdUnitId.
         fillData();
         notifyDataSetChanged();
      }

      public List<AppInfoBase> getAppInfoList() {
         // Parses the resource as a UTF-8 JSON array of AppInfoBase. The returned list is
         // fixed-size, so fillData copies it into mDataset rather than using it directly.
         InputStream inputStream = mResources.openRawResource(rawResId);
         try {
            return Arrays.asList(new Gson().fromJson(
                    new InputStreamReader(inputStream, StandardCharsets.UTF_8), AppInfoBase[].class));
         } finally {
            try {
               inputStream.close();
            } catch (IOException ignore) {
               // do nothing
            }
         }
      }

      @Override
      public void fillData() {
         // The apps go in first so addNativeAds can place ads among them, and ads are loaded only
         // after they have been placed.
         mDataset.clear();
         mDataset.addAll(getAppInfoList());
         addNativeAds();
         loadNativeAds();
      }

      @Override
      public int getItemViewType(int position) {
         // The row kind comes from the element itself: a NativeAdView entry is an ad row, and
         // anything else is read as an AppInfoBase.
         return mDataset.get(position) instanceof NativeAdView ? NATIVE_AD_VIEW_TYPE : APP_ITEM_VIEW_TYPE;
      }

      @Override
      public int getNativeAdLayoutResId() {
         return R.layout.top_app_list_native_ad_item;
      }

      @Override
      public String getNativeAdUnitId(boolean isEvenIndex) {
         return isEvenIndex ? evenNativeAdUnitId : oddNativeAdUnitId;
      }

      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         if (viewType == NATIVE_AD_VIEW_TYPE) {
            View itemView = mInflater.inflate(getNativeAdLayoutResId(), parent, false);
            return new AdmobListBaseAdapter.NativeAdViewHolder(itemView);
         }
         View itemView = mInflater.inflate(R.layout.more_app_list_item, parent, false);
         return new AppListAdapter.AppItemViewHolder(itemView);
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         if (getItemViewType(position) == NATIVE_AD_VIEW_TYPE) {
            final NativeAdView nativeAdView = (NativeAdView) mDataset.get(position);
            synchronized (this) {
               // Reads the loaded flag under the adapter's lock; an ad that has not loaded yet
               // keeps its row collapsed.
               nativeAdView.setVisibility(mNativeAdLoaded.get(position) ? View.VISIBLE : View.GONE);
            }
            // The holder's old ad is cleared and this ad is detached from any holder that showed
            // it before, as a view can have only one parent.
            final ViewGroup adCardView = (ViewGroup) holder.itemView;
            if (adCardView.getChildCount() > 0) {
               adCardView.removeAllViews();
            }
            if (nativeAdView.getParent() != null) {
               ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
            }
            adCardView.addView(nativeAdView);
            return;
         }

         final AppInfoBase appInfo = (AppInfoBase) mDataset.get(position);
         AppListAdapter.AppItemViewHolder viewHolder = (AppListAdapter.AppItemViewHolder) holder;
         viewHolder.nameView.setText(appInfo.title);
         viewHolder.companyView.setText(appInfo.author);
         viewHolder.rootView.setOnClickListener(v -> {
            // Platform 1 goes to Google Play; any other value, 3 included, goes to moveToOneStore.
            if (CommonUtils.isGooglePlay(platform)) {
               BillionAppUtils.moveToAppStore(mContext, appInfo.pkg_name);
            } else {
               BillionAppUtils.moveToOneStore(mContext, appInfo.pkg_name);
            }
         });
      }
   }
}
