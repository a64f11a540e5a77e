/*
 * Post-ad action that asks the developer-app adapter to open the app store for its current
 * selection.
 */
package app.ui.developer;

import com.gardadex.installedapps.billion.developerapps.DeveloperAppAdapter;

import common.callback.AdShowCallback;

public final class DeveloperAppRefreshAction implements AdShowCallback {
	public final DeveloperAppAdapter adapter;

	public DeveloperAppRefreshAction(DeveloperAppAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void execute() {
		adapter.openAppStore();
	}
}
