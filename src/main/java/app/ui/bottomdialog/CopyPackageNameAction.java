/*
 * Post-ad action that reads the package name of the adapter's current app and hands it, with the
 * adapter's context, to the app-store opener.
 */
package app.ui.bottomdialog;

import com.gardadex.installedapps.billion.base.bottomdialog.BottomDialogAppAdapter;
import com.gardadex.installedapps.billion.billionapps.BillionAppUtils;

import common.callback.AdShowCallback;

public class CopyPackageNameAction implements AdShowCallback{
    public final BottomDialogAppAdapter adapter;

    public CopyPackageNameAction(BottomDialogAppAdapter bottomDialogAppAdapter) {
        this.adapter = bottomDialogAppAdapter;
    }

    @Override
    public void execute(){
        // The app info is read when the action runs, so whichever app the adapter holds at that
        // moment is used.
        String pkg_name = adapter.appInfo.pkg_name;
        BillionAppUtils.moveToAppStore(adapter.context,pkg_name);
    }
}
