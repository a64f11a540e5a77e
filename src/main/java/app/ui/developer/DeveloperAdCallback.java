package app.ui.developer;

import android.util.Log;

import com.gardadex.installedapps.billion.developerapps.DeveloperAppAdapter;

import common.callback.AdShowCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.ad.appopen.AdGate;

/**
 * Runs afterAdAction on both dismissal and show failure, so the user's action completes whether or
 * not the ad appeared.
 */
public class DeveloperAdCallback extends FullScreenContentCallback {
    public final AdShowCallback afterAdAction;
    public final DeveloperAppAdapter adapter;

    public DeveloperAdCallback(DeveloperAppAdapter adapter, AdShowCallback afterAdAction) {
        this.adapter = adapter;
        this.afterAdAction = afterAdAction;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        adapter.interstitialAd = null;
        Log.d("ListBaseAdapter", "The ad was dismissed.");
        afterAdAction.execute();

        // The next interstitial is requested only after the action has run.
        if (AdGate.isEnabled()) {
            adapter.loadInterstitialAd();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        adapter.interstitialAd = null;
        Log.d("ListBaseAdapter", "The ad failed to show.");
        // Runs even though nothing was shown, so the request still completes.
        afterAdAction.execute();

        if (AdGate.isEnabled()) {
            adapter.loadInterstitialAd();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("ListBaseAdapter", "The ad was shown.");
    }
}
