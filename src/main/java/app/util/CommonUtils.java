package app.util;

import android.content.Context;
import android.widget.Toast;

import com.gardadex.installedapps.billion.R;
import com.google.android.gms.ads.AdRequest;

/**
 * Helpers for ad requests and the store platform checks
 * (platform 1 Google Play, 2 ONE store, 3 Galaxy Store).
 */
public class CommonUtils {

    public static AdRequest newAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static boolean isGooglePlay(int platform) {
        return platform == 1;
    }

    public static boolean isOneStore(int platform) {
        return platform == 2;
    }

    public static boolean isGalaxyStore(int platform) {
        return platform == 3;
    }

    public static void showNoStoreAppToast(Context context) {
        Toast.makeText(context, R.string.no_store_app, Toast.LENGTH_SHORT).show();
    }
}
