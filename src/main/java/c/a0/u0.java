package c.a0;

import android.content.Context;
import android.widget.Toast;

import com.gardadex.installedapps.billion.R;
import com.google.android.gms.ads.AdRequest;

/**
 * Helpers the app calls under this name: ad requests and the store platform checks
 * (platform 1 Google Play, 2 ONE store, 3 Galaxy Store).
 */
public class u0 {

    public static AdRequest K() {
        return new AdRequest.Builder().build();
    }

    public static boolean u0(int platform) {
        return platform == 1;
    }

    public static boolean t0(int platform) {
        return platform == 2;
    }

    public static boolean s0(int platform) {
        return platform == 3;
    }

    public static void U0(Context context) {
        Toast.makeText(context, R.string.no_store_app, Toast.LENGTH_SHORT).show();
    }
}
