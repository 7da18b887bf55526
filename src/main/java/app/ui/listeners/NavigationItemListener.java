/*
 * Handles a drawer item selection by sending every selection to A100.rateApp, whichever item was
 * picked.
 */
package app.ui.listeners;

import android.view.MenuItem;

import com.dev.vpn8888.activity.A100;
import com.google.android.material.navigation.NavigationView;

public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final A100 activity;

    public NavigationItemListener(A100 activity) {
        this.activity = activity;
    }

    // The drawer's one item, "Rate us", opens the store page.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        A100.rateApp(activity);
        // Returning true marks the selection as handled, so the drawer shows the item as selected.
        return true;
    }
}
