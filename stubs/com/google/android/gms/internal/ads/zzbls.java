// Stand-in for the Mobile Ads native ad options parcel; the options change nothing on a blank ad.
package com.google.android.gms.internal.ads;

import d.e.b.b.a.d0.a.q3;

public class zzbls {
    public final q3 videoOptions;

    public zzbls(int version, boolean returnUrlsForImageAssets, int imageOrientation,
                 boolean requestMultipleImages, int adChoicesPlacement, q3 videoOptions,
                 boolean customMuteThisAdRequested, int mediaAspectRatio) {
        this.videoOptions = videoOptions;
    }
}
