// Stand-in for the Mobile Ads InterstitialAdLoadCallback.
package d.e.b.b.a.e0;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {

    public void onAdLoaded(a interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
