// Stand-in for DefaultItemAnimator: only constructed; rows are not animated.
package c.u.d;

import androidx.recyclerview.widget.RecyclerView;

public class n extends RecyclerView.ItemAnimator {
}
