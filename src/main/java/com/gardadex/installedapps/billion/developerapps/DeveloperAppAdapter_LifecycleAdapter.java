package com.gardadex.installedapps.billion.developerapps;

import c.q.e_2;
import c.q.f_2;
import c.q.j;
import c.q.p;

/**
 * Forwards ON_CREATE to onCreate and ON_DESTROY to onDestroy. When a logger is passed, a call goes
 * through only if logger.a returns true.
 */
public class DeveloperAppAdapter_LifecycleAdapter implements e_2 {
    public final DeveloperAppAdapter target;

    public DeveloperAppAdapter_LifecycleAdapter(DeveloperAppAdapter target) {
        this.target = target;
    }

    @Override
    public void a(j owner, f_2.a event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        // Catch-all dispatch does nothing, so each event reaches the target only through its
        // specific call.
        if (onAny) {
            return;
        }
        if (event == f_2.a.ON_DESTROY) {
            if (!hasLogger || logger.a("onDestroy", 1)) {
                target.onDestroy();
            }
            return;
        }
        if (event == f_2.a.ON_CREATE) {
            if (!hasLogger || logger.a("onCreate", 1)) {
                target.onCreate();
            }
            return;
        }
    }
}
