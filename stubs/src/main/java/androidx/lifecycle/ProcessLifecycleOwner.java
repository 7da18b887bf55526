// Stand-in for AndroidX's ProcessLifecycleOwner (lifecycle-process, an AAR that androidx.startup
// starts from the merged manifest, which this build has not): only the members this app calls.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;

/** onStart reaches the observers when the app's first activity starts, onStop when the last one stops. */
public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    public class Registry extends Lifecycle {
        final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();

        @Override
        public void addObserver(LifecycleObserver observer) {
            Application app = ActivityThread.currentApplication();
            watch(app == null && observer instanceof Application ? (Application) observer : app);
            // Only DefaultLifecycleObserver is accepted here; any other observer throws
            // ClassCastException, while the library takes any LifecycleObserver.
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            observers.add(o);
            if (started > 0) o.onStart(ProcessLifecycleOwner.this);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            // Never RESUMED here, unlike the library.
            return started > 0 ? State.STARTED : State.CREATED;
        }
    }

    private final Registry registry = new Registry();
    Application watched;
    int started;

    ProcessLifecycleOwner() {
        watch(ActivityThread.currentApplication());
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /** Follows the activities of app; a new application (a new process) starts with no observers. */
    synchronized void watch(Application app) {
        if (app == null || app == watched) return;
        app.registerActivityLifecycleCallbacks(this);
        watched = app;
        started = 0;
        registry.observers.clear();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) for (DefaultLifecycleObserver o : new ArrayList<>(registry.observers)) o.onStart(this);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Observers hear onStop as soon as the last activity stops; the library waits a short
        // delay so a configuration change does not dispatch it.
        if (started > 0 && --started == 0) for (DefaultLifecycleObserver o : new ArrayList<>(registry.observers)) o.onStop(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
