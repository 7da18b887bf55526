// Stand-in for AndroidX's ProcessLifecycleOwner: only the members this app calls.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;

/** onStart reaches the observers when the app's first activity starts, onStop when the last one stops. */
public class r_2 implements i_2, Application.ActivityLifecycleCallbacks {
    public static final r_2 v = new r_2();

    public class Registry {
        final ArrayList<c_2> observers = new ArrayList<>();

        public void a(c_2 observer) {
            Application app = ActivityThread.currentApplication();
            watch(app == null && observer instanceof Application ? (Application) observer : app);
            observers.add(observer);
            if (started > 0) observer.onStart(r_2.this);
        }
    }

    public final Registry s = new Registry();
    Application watched;
    int started;

    r_2() {
        watch(ActivityThread.currentApplication());
    }

    /** Follows the activities of app; a new application (a new process) starts with no observers. */
    synchronized void watch(Application app) {
        if (app == null || app == watched) return;
        app.registerActivityLifecycleCallbacks(this);
        watched = app;
        started = 0;
        s.observers.clear();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) for (c_2 o : new ArrayList<>(s.observers)) o.onStart(this);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) for (c_2 o : new ArrayList<>(s.observers)) o.onStop(this);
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
