// Stand-in for ProcessLifecycleOwner: the lifecycle of the whole app, followed from the running Application's activities.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public static ProcessLifecycleOwner instance;

    public final Application application;
    public final LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;

    /**
     * The owner of the running Application; made anew when the Application changed.
     */
    public static ProcessLifecycleOwner get() {
        Application application = currentApplication();
        // Makes a new owner per Application, unlike the library's single process-wide instance.
        if (instance == null || instance.application != application) {
            instance = new ProcessLifecycleOwner(application);
        }
        return instance;
    }

    public ProcessLifecycleOwner(Application application) {
        this.application = application;
        registry = LifecycleRegistry.createUnsafe(this);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new ActivityCounter());
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Counts the started and resumed activities. Starts and resumes are taken after the
     * activity's other callbacks ran, so those already know the activity.
     */
    public class ActivityCounter implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityPostStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            resumedCount++;
            if (resumedCount == 1) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumedCount--;
            // ON_PAUSE fires as soon as the last activity pauses, unlike the library, which waits
            // a short delay so a configuration change does not pause the process.
            if (resumedCount == 0) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
