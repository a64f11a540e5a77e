/*
 * Routes androidx lifecycle events to BottomDialogBaseAdapter: ON_CREATE is the only event it acts
 * on, and it calls the adapter's onCreate.
 */
package com.gardadex.installedapps.billion.base.bottomdialog;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * A generated adapter to help dispatch lifecycle events to another class.
 */
public class BottomDialogBaseAdapter_LifecycleAdapter implements GeneratedAdapter {
    public final BottomDialogBaseAdapter adapter;

    public BottomDialogBaseAdapter_LifecycleAdapter(BottomDialogBaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The adapter has no ON_ANY handler, so the any-event pass returns without doing anything.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger, approveCall decides whether onCreate has already been called in this
            // dispatch; without a logger the call is always made.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                BottomDialogBaseAdapter_LifecycleAdapter.this.adapter.onCreate();
            }
            return;
        }
    }
}
