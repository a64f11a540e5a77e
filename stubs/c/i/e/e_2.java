// Stand-in for ContextCompat: e(context, id) returns the drawable.
package c.i.e;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class e_2 {

    public static Drawable e(Context context, int id) {
        return context.getDrawable(id);
    }
}
