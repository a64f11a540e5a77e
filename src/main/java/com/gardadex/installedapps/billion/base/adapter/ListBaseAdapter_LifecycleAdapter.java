/*
 * Routes lifecycle events to ListBaseAdapter: only ON_DESTROY is forwarded, to onDestroy, and the
 * any-event pass and all other events are ignored.
 */
package com.gardadex.installedapps.billion.base.adapter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ListBaseAdapter_LifecycleAdapter implements GeneratedAdapter {
    public final ListBaseAdapter mReceiver;

    public ListBaseAdapter_LifecycleAdapter(ListBaseAdapter receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present the call runs only if the logger approves it, which keeps
            // onDestroy from running twice for one event.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
