/*
 * Post-ad action that opens the current app's author link through a view intent for its URI,
 * started from the adapter's context.
 */
package app.ui.bottomdialog;

import android.content.Intent;
import android.net.Uri;

import com.gardadex.installedapps.billion.base.bottomdialog.BottomDialogAppAdapter;

import common.callback.AdShowCallback;

public class OpenAuthorLinkAction implements AdShowCallback{
    public final BottomDialogAppAdapter adapter;

    public OpenAuthorLinkAction(BottomDialogAppAdapter bottomDialogAppAdapter) {
        this.adapter = bottomDialogAppAdapter;
    }

    @Override
    public void execute(){
        // The link is read when the action runs, not when it is built.
        String author_link = adapter.appInfo.author_link;
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(author_link)));
    }
}
