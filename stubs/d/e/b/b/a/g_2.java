// Stand-in for the Mobile Ads AdSize: an anchored banner is the given width and 50dp high.
package d.e.b.b.a;

import android.content.Context;

public class g_2 {
    private final int width;
    private final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // the anchored banner size for a width in dp
    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
