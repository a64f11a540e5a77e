/*
 * Shared base for the bottom-sheet menu adapters: it owns the item list, the view holder and one
 * interstitial ad that gates some actions. The constructor fills items through the subclass's
 * initItems, then registers as a process lifecycle observer and as an activity lifecycle listener
 * on the application. The process ON_CREATE event triggers the first loadAd. showAd either shows
 * the loaded ad and runs the caller's callback once the ad closes or fails, or runs the callback
 * at once, and each of these paths starts loading the next ad. The activity field follows the most
 * recently started or resumed activity, so that show has an activity to attach to.
 */
package com.gardadex.installedapps.billion.base.bottomdialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.common.commonlib.base.BaseApplication;
import com.gardadex.installedapps.billion.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import common.callback.AdShowCallback;
import app.ad.appopen.AdGate;
import app.ui.bottomdialog.BannerBottomSheetFragment;
import app.ui.bottomdialog.LinkItem;
import app.ui.bottomdialog.TitledItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BottomDialogBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{

    /**
     * View type codes returned by getItemViewType; the subclasses' onCreateViewHolder tests only
     * against VIEW_TYPE_LINK, so any other value gets the action layout.
     */
    protected final static int VIEW_TYPE_ACTION = 1;
    protected final static int VIEW_TYPE_LINK = 0;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Filled by initItems during construction and bound by position, so index 0 holds the header
     * row in each subclass.
     */
    public final List<TitledItem> items = new ArrayList<>();
    public BannerBottomSheetFragment listener;
    /**
     * Holds at most one loaded ad. It is set by the load callback and cleared when a load fails,
     * when a show fails or when the ad is dismissed.
     */
    public InterstitialAd interstitialAd;

    /**
     * Left unchanged on pause or stop; it is changed only by the started, resumed and destroyed
     * callbacks.
     */
    public Activity activity;

    public BottomDialogBaseAdapter(Context context, BannerBottomSheetFragment listener) {
        this.context = context;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Runs before subclass constructors and field initializers, so initItems may use only base
        // fields such as context; subclass fields such as appInfo or developerInfo are still null
        // at this point.
        initItems();
        // observe the process lifecycle to load the ad on ON_CREATE
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Receives callbacks for every activity in the app, not only the one hosting the sheet;
        // each new adapter adds its own registration, which is removed only in
        // onActivityDestroyed.
        BaseApplication.instance.registerActivityLifecycleCallbacks(this);
    }

    public abstract String getAdUnitId();

    public abstract void initItems();

    /**
     * Asynchronous: interstitialAd stays unchanged until one of the two callbacks below runs.
     * Being final, this method loads the same way for every subclass, and only the ad unit id
     * varies.
     */
    public final void loadAd() {
        InterstitialAd.load(context, getAdUnitId(), CommonUtils.newAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd oInterstitialAd) {
                        interstitialAd = oInterstitialAd;
                        Log.i("BottomDialogBaseAdapter", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("BottomDialogBaseAdapter", loadAdError.getMessage());
                        // After a failed load, the next showAd runs its callback immediately with
                        // no ad and starts another load.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Runs adShowCallback after the ad is dismissed or fails to show, or straight away when no ad
     * is loaded; each of these paths then calls loadAd so that a later call may have an ad.
     */
    public void showAd(final AdShowCallback adShowCallback) {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Called when fullscreen content failed to show.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    interstitialAd = null;
                    Log.d("BottomDialogBaseAdapter", "The ad failed to show.");
                    adShowCallback.execute();
                    AdGate.isEnabled();
                    loadAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("BottomDialogBaseAdapter", "The ad was shown.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    interstitialAd = null;
                    Log.d("BottomDialogBaseAdapter", "The ad was dismissed.");
                    adShowCallback.execute();
                    AdGate.isEnabled();
                    loadAd();
                }
            });
            // activity is whatever the lifecycle callbacks recorded last, and it is null once that
            // activity is destroyed.
            interstitialAd.show(activity);
        } else {
            // Either no ad has loaded yet or the last one was already used, so the action proceeds
            // without waiting.
            adShowCallback.execute();
            AdGate.isEnabled();
            loadAd();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only LinkItem rows use the link layout, and every other TitledItem counts as an action
        // row. BottomDialogDeveloperAdapter overrides this with the opposite test.
        boolean isLink = items.get(position) instanceof LinkItem;
        return (isLink ? VIEW_TYPE_LINK : VIEW_TYPE_ACTION);
    }

    /**
     * Both started and resumed update activity, so it points at whichever activity came forward
     * last.
     */
    public void onActivityStarted(@NonNull  Activity a) {
        this.activity = a;
    }

    public void onActivityResumed(@NonNull Activity a) {
        this.activity = a;
    }

    /**
     * Required by ActivityLifecycleCallbacks; these events need no handling here.
     */
    public void onActivityPaused(@NonNull Activity activity) {

    }

    public void onActivityStopped(@NonNull Activity activity) {
    }

    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Clears the reference only when the current activity is destroyed. When the activity this
     * adapter was built with is destroyed, the adapter stops observing the process and the
     * application.
     */
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
        // Compares by identity with the constructor's context. If that context is not an Activity,
        // this never matches, and both registrations stay for the life of the process.
        if (activity == context) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            BaseApplication.instance.unregisterActivityLifecycleCallbacks(this);
        }
    }

    /**
     * One holder class for both row layouts; iconView or titleView is null when a layout has no
     * view with that id.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView titleView;

        public ItemViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.iconView = rootView.findViewById(R.id.item_icon_img);
            this.titleView = rootView.findViewById(R.id.item_title_txt);
        }
    }

    /**
     * Runs when the process reaches ON_CREATE. A newly added observer is brought up to the owner's
     * current state, so for an adapter built while the app is already running, this fires during
     * the constructor and starts the first load straight away.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        AdGate.isEnabled();
        loadAd();
    }
}
