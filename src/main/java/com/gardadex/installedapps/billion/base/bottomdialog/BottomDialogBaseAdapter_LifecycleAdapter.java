package com.gardadex.installedapps.billion.base.bottomdialog;

import c.q.e_2;
import c.q.f_2;
import c.q.j;
import c.q.p;

/**
 * A generated adapter to help dispatch lifecycle events to another class.
 */
public class BottomDialogBaseAdapter_LifecycleAdapter implements e_2 {
    public final BottomDialogBaseAdapter adapter;

    public BottomDialogBaseAdapter_LifecycleAdapter(BottomDialogBaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only ON_CREATE is forwarded, and onAny calls are ignored. When a logger is given, onCreate
     * runs only if the logger approves the call.
     */
    @Override
    public void a(j owner, f_2.a event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == f_2.a.ON_CREATE) {
            if (!hasLogger || logger.a("onCreate", 1)) {
                BottomDialogBaseAdapter_LifecycleAdapter.this.adapter.onCreate();
            }
            return;
        }
    }
}
