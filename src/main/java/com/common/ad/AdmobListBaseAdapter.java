package com.common.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.appopen.AdGate;
import com.common.commonlib.base.BaseApplication;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base {@link RecyclerView} adapter that inserts native ad views between the items of
 * {@link #mDataset}. Subclasses decide how many ads are shown, where they start and how
 * they are loaded.
 */
public abstract class AdmobListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks {

   /**
    * Version tag string; nothing in this file reads it.
    */
   public final static String VERSION = "20210812";

   /**
    * The only view type defined here. It is shared by every inserted native ad view.
    */
   public final static int NATIVE_AD_VIEW_TYPE = 0;

   public final Context mContext;
   public final Resources mResources;
   public final AppCompatActivity mActivity;
   public final LayoutInflater mInflater;
   public Activity currentActivity;

   // The list of Native Ads and content.
   public final List<Object> mDataset = new ArrayList<>();

   public final SparseBooleanArray mNativeAdLoaded = new SparseBooleanArray();

   public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
      public NativeAdViewHolder(View view) {
         super(view);
      }
   }

   /**
    * The context must be an AppCompatActivity, because the cast below throws
    * ClassCastException otherwise.
    */
   public AdmobListBaseAdapter(Context context) {
      mContext = context;
      mResources = context.getResources();
      mActivity = (AppCompatActivity) mContext;
      mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // The callbacks are registered on the whole application, so this adapter sees lifecycle
      // events from every activity, not only from mContext. Both are released when mContext is
      // destroyed.
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      BaseApplication.instance.registerActivityLifecycleCallbacks(this);
   }

   @Override
   public int getItemCount() {
      // The count includes any ad views already inserted by addNativeAds().
      return mDataset.size();
   }

   /**
    * Inserts native ad views into mDataset, one every {@link #getItemsPerAd()} items starting
    * at {@link #getNativeAdOffset()}, up to {@link #getMaxNativeAd()} ads.
    */
   public void addNativeAds() {
      AdGate.isEnabled();
      NativeAdView adView;
      int count = 0;
      // The bound is re-read each pass, and each insert grows mDataset, so index i also counts ads
      // already placed. Example: offset 3, step 5, 20 items gives ads at 3, 8, 13, 18 and 23, with
      // four content items between them. getItemsPerAd() must be positive: a zero step never
      // advances i, so only the getMaxNativeAd() cap stops the loop. A second call inserts another
      // round of ads. An empty list, or one no longer than the offset, gets no ads.
      for (int i = 0; i < mDataset.size() - getNativeAdOffset();
           i = i + getItemsPerAd()) {
         if (count >= getMaxNativeAd()) {
            return;
         }
         // With a null parent, the root's layout_* attributes from the layout file are not
         // applied.
         adView = (NativeAdView) mInflater.inflate(getNativeAdLayoutResId(), null);
         mDataset.add(getNativeAdOffset() + i, adView);
         count++;
      }
   }

   public void loadNativeAds() {
      // Loading starts at the first ad slot with a retry count of zero.
      loadNativeAd(getNativeAdOffset(), 0);
   }

   /**
    * @return The maximum number of ads inserted into this {@link RecyclerView}.
    */
   public abstract int getMaxNativeAd();

   /**
    * @return The number of list items between two native ads.
    */
   public abstract int getItemsPerAd();

   /**
    * @return The index of the first ad.
    */
   public abstract int getNativeAdOffset();

   /**
    * @return The layout ID of the native ad view.
    */
   public abstract int getNativeAdLayoutResId();

   /**
    * @return The ad unit ID of the native ad.
    */
   public abstract String getNativeAdUnitId(boolean isTestAd);

   /**
    * @param index        The index in mDataset to update.
    * @param retryAttempt The number of times this same ad has unsuccessfully been automatically
    *                     reloaded.
    */
   public abstract void loadNativeAd(final int index,
                                     final int retryAttempt);

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

   }

   @Override
   public void onActivityStarted(Activity activity) {
      // Whichever activity started or resumed most recently becomes current, even if it is not
      // mContext.
      currentActivity = activity;
   }

   @Override
   public void onActivityResumed(Activity activity) {
      currentActivity = activity;
   }

   @Override
   public void onActivityPaused(Activity activity) {

   }

   @Override
   public void onActivityStopped(Activity activity) {

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      // Only the current activity's destruction clears the field.
      if (currentActivity == activity) {
         currentActivity = null;
      }
      if (activity == mActivity) {
         ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
         BaseApplication.instance.unregisterActivityLifecycleCallbacks(this);
      }
   }
}
