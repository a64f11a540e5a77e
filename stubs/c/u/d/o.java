// Stand-in for DividerItemDecoration: the drawable the list draws between its rows.
package c.u.d;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public class o extends RecyclerView.ItemDecoration {
    public int orientation;
    public Drawable divider;

    public o(Context context, int orientation) {
        this.orientation = orientation;
    }

    /**
     * Sets the divider drawable.
     */
    public void d(Drawable drawable) {
        divider = drawable;
    }
}
