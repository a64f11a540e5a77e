/*
 * Click handler bound to one app row: on click it records that app as the adapter's selected item,
 * then runs the adapter's item handler.
 */
package app.ui.developer;

import android.view.View;

import com.gardadex.installedapps.billion.base.model.AppInfoBase;
import com.gardadex.installedapps.billion.developerapps.DeveloperAppAdapter;

public class AppItemClickListener implements View.OnClickListener {
    public final AppInfoBase appInfo;
    public final DeveloperAppAdapter adapter;

    public AppItemClickListener(DeveloperAppAdapter adapter, AppInfoBase appInfo) {
        this.adapter = adapter;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(View view) {
        // Locking the adapter keeps the assignment and the handler call together, so another click
        // that also locks it cannot swap mAppInfo in between.
        synchronized (adapter) {
            adapter.mAppInfo = appInfo;
            adapter.onClickItem();
        }
    }

}
