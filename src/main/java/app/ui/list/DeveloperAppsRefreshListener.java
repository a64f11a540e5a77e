/*
 * Pull-to-refresh handler for the developer apps screen: it passes its activity to
 * DeveloperAppsActivity.checkActivity, then clears the spinner.
 */
package app.ui.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardadex.installedapps.billion.ui.main.DeveloperAppsActivity;

public class DeveloperAppsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DeveloperAppsActivity activity;
    public final SwipeRefreshLayout layout;

    public DeveloperAppsRefreshListener(final DeveloperAppsActivity activity, final SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        DeveloperAppsActivity.checkActivity(activity);
        // Runs only after checkActivity returns, so the spinner stays visible for the length of
        // that call.
        layout.setRefreshing(false);
    }

}
