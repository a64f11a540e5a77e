// Stand-in for DividerItemDecoration: the drawable the list draws between its rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public int orientation;
    public Drawable divider;

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    /**
     * Sets the divider drawable.
     */
    public void setDrawable(Drawable drawable) {
        divider = drawable;
    }
}
