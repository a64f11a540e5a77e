// Stand-in for the Mobile Ads video options parcel: holds the VideoOptions.
package d.e.b.b.a.d0.a;

import com.google.android.gms.ads.VideoOptions;

public class q3 {
    public final VideoOptions a;

    public q3(VideoOptions videoOptions) {
        this.a = videoOptions;
    }
}
