/*
 * Pull-to-refresh handler that ends the refresh spinner at once; it keeps the activity and layout
 * but reloads no data.
 */
package app.ui.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class BaseListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseAdListActivity activity;
    public final SwipeRefreshLayout layout;

    public BaseListRefreshListener(final BaseAdListActivity activity, final SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        layout.setRefreshing(false);
    }

}
