// Stand-in for AndroidX's LinearLayoutManager: only the members this app calls.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;
    public final boolean reverse;

    /**
     * Both values are only stored; rows are laid out the same whatever they are.
     */
    public LinearLayoutManager(int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }
}
