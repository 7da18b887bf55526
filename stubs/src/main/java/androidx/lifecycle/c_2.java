// Stand-in for AndroidX's DefaultLifecycleObserver: only the members this app calls.
package androidx.lifecycle;

public interface c_2 {
    default void onStart(i_2 owner) {
    }

    default void onStop(i_2 owner) {
    }

    default void a(i_2 owner) {
    }

    default void b(i_2 owner) {
    }

    default void d(i_2 owner) {
    }

    default void onDestroy(i_2 owner) {
    }
}
