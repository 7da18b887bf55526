// Stand-in for AndroidX's RecyclerView: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** A scrolling list that makes, binds and shows one row per adapter item at once. */
public class RecyclerView extends ScrollView {
    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public final LinearLayout rows;
    public LayoutManager layoutManager;
    public Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public <VH extends ViewHolder> void setAdapter(Adapter<VH> a) {
        adapter = a;
        rows.removeAllViews();
        if (a == null) return;
        // Every item's holder is made and bound once here, always with view type 0; the library
        // makes holders only for visible rows and recycles them.
        for (int i = 0, n = a.getItemCount(); i < n; i++) {
            VH h = a.onCreateViewHolder(rows, 0);
            a.onBindViewHolder(h, i);
            rows.addView(h.itemView);
        }
    }
}
