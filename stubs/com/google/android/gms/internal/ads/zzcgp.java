// Stand-in for the Mobile Ads logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzcgp {

    public static void zzk(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
