/*
 * Passes lifecycle events from a LifecycleOwner to the wrapped DeveloperAppAdapter through the
 * Lifecycle library's GeneratedAdapter interface, so events reach its methods by direct calls.
 * Only ON_CREATE and ON_DESTROY reach the target. Every other event does nothing, and so does
 * every call made with onAny true.
 */
package com.gardadex.installedapps.billion.developerapps;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards ON_CREATE to onCreate and ON_DESTROY to onDestroy. When a logger is passed, a call goes
 * through only if logger.approveCall returns true.
 */
public class DeveloperAppAdapter_LifecycleAdapter implements GeneratedAdapter {
    public final DeveloperAppAdapter target;

    public DeveloperAppAdapter_LifecycleAdapter(DeveloperAppAdapter target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // The target has no ON_ANY handler, so the onAny pass returns at once.
            return;
        }
        // Each matching branch returns after its one dispatch, so a single event never reaches
        // both methods.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                target.onDestroy();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                target.onCreate();
            }
            return;
        }
    }
}
