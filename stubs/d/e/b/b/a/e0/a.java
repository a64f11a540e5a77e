// Stand-in for the Mobile Ads InterstitialAd: the ad service cannot be reached, so every load
// succeeds, once the main looper runs, with a blank ad; show() reports it shown and then dismissed.
package d.e.b.b.a.e0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import d.e.b.b.a.k;

public class a {
    private k callback;

    // load
    public static void a(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new a()));
    }

    public void setFullScreenContentCallback(k callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.c();
        callback.a();
    }
}
