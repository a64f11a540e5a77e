package app.ad.appopen;

import com.gardadex.installedapps.billion.ad.AppOpenManager;

import d.e.b.b.a.k;

/**
 * Dismissal clears the held ad, resets the flag and requests a new ad; b() changes no state.
 */
public class AppOpenAdCallback extends k {
	public final AppOpenManager appOpenManager;

	public AppOpenAdCallback(AppOpenManager appOpenManager) {
		this.appOpenManager = appOpenManager;
	}

    @Override
    public void a() {
        // Called when dismissed.

        // Set the ad reference to null so you don't show the ad a second time.
        appOpenManager.appOpenAd = null;
        // Static, so this flag is shared by every AppOpenManager instance.
        AppOpenManager.isShowingAd = false;

        appOpenManager.loadAd();
    }

    @Override
    public void b(d.e.b.b.a.a adError) {
        // Called when fullscreen content failed to show.
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        AppOpenManager.isShowingAd = true;
    }
}
