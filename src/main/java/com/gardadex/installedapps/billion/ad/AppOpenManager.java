/*
 * Shows a full-screen app-open ad when the whole app comes back to the foreground, and keeps one
 * preloaded ad ready for the next time. The constructor subscribes the instance to per-activity
 * callbacks and to the process lifecycle. Activity starts and resumes record which activity to
 * show on. The process ON_START event then decides whether to show the cached ad or request a new
 * one. A loaded ad counts as usable only while it is younger than the age limit in isAdAvailable.
 * loadAd stores the ad and its load time from the SDK's asynchronous callback.
 */
package com.gardadex.installedapps.billion.ad;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.util.CommonUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ad.appopen.AdGate;
import app.ad.appopen.AppOpenAdCallback;
import app.util.random.RandomGenerator;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Static, so every instance shares this flag; onStart shows nothing while it is true.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public final Application application;
    public Activity currentActivity;
    public final String adUnitId;
    /**
     * Wall-clock milliseconds of the last successful load; it is 0 until then, and with a null
     * appOpenAd that keeps isAdAvailable false.
     */
    public long loadTime = 0;
    public AppOpenAd appOpenAd = null;

    /**
     * Constructor.
     */
    public AppOpenManager(Application application, String adUnitId) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        this.adUnitId = adUnitId;
        // Process-level ON_START reaches onStart through the generated lifecycle adapter each time
        // the app moves to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Only a loaded, unexpired ad stops a new request; a request still in flight does not,
        // because appOpenAd stays null until onAdLoaded runs.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        // The timestamp is taken on arrival, so the four-hour window counts from
                        // load completion, not from the request.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    // On failure appOpenAd keeps its previous value; if that was an expired ad,
                    // isAdAvailable stays false and the next foreground start requests again.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {}
                };
        AdRequest request = CommonUtils.newAdRequest();
        AppOpenAd.load(application, this.adUnitId, request, Configuration.ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /**
     * For an ad loaded at time T this is true up to T + 14,399,999 ms and false from T +
     * 14,400,000 ms on.
     */
    public boolean isAdAvailable() {
        // a loaded ad is used for at most four hours
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /** LifecycleObserver methods */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // random gate on showing the ad
        if (RandomGenerator.getInstance().nextLong(0L, 99L) <= 70L) {
            // Reached only when the random draw is at most 70; on any other draw this start
            // neither shows nor loads an ad.
            if (!isShowingAd && isAdAvailable()) {
                AdGate.isEnabled();
                Log.d(LOG_TAG, "Will show ad.");
                AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
                // The callback is attached before show so the SDK reports the ad's full-screen
                // events to an AppOpenAdCallback built with this manager.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);

            } else {

                Log.d(LOG_TAG, "Can not show ad.");
                // The load completes asynchronously, so the ad it brings can be shown only on a
                // later foreground start.
                loadAd();
            }
        }

        Log.d(LOG_TAG, "onStart");
    }

    /** ActivityLifecycleCallback methods */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Both start and resume record the activity, so the ad goes over whichever activity most
        // recently started or resumed.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity is destroyed. The next start or resume sets it
        // again.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
