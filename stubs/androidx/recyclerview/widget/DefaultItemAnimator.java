// Stand-in for DefaultItemAnimator: only constructed; rows are not animated.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
