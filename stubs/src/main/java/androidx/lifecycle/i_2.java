// Stand-in for AndroidX's LifecycleOwner: only the members this app calls.
package androidx.lifecycle;

public interface i_2 {
}
