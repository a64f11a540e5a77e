package app.ad.appopen;

import com.gardadex.installedapps.billion.ad.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal clears the held ad, resets the flag and requests a new ad; a failed show changes no
 * state.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
	public final AppOpenManager appOpenManager;

	public AppOpenAdCallback(AppOpenManager appOpenManager) {
		this.appOpenManager = appOpenManager;
	}

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when dismissed.

        // Set the ad reference to null so you don't show the ad a second time.
        appOpenManager.appOpenAd = null;
        // Static, so this flag is shared by every AppOpenManager instance.
        AppOpenManager.isShowingAd = false;

        appOpenManager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        AppOpenManager.isShowingAd = true;
    }
}
