// Stand-in for the Material navigation drawer view: only the members this app calls.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/** A vertical list of its app:menu items' titles; a tap hands the item to the listener. */
public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        if (getBackground() == null) setBackgroundColor(0xFFFFFFFF);
        int res = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (res == 0) return;
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(res, menu);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView t = new TextView(context);
            // Titles only: no icons, header or checked state.
            t.setText(item.getTitle());
            t.setPadding(pad, pad, pad, pad);
            t.setOnClickListener(v -> {
                // The return value is ignored; Material's view marks the item selected when the
                // listener returns true.
                if (listener != null) listener.onNavigationItemSelected(item);
            });
            addView(t);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener l) {
        listener = l;
    }
}
