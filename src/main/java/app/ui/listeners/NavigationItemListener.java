package app.ui.listeners;

import com.dev.vpn8888.activity.A100;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the activity given at construction for navigation item handling.
 */
public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final A100 activity;

    public NavigationItemListener(A100 activity) {
        this.activity = activity;
    }
}
