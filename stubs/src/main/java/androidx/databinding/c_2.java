// Stand-in for AndroidX's DataBindingComponent: only the members this app calls.
package androidx.databinding;

public interface c_2 {
}
