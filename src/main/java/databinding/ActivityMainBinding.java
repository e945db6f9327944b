/*
 * Wraps the activity_main view tree, whose root is a DrawerLayout, and looks up the link button,
 * navigation view and toolbar once by id, so callers use the public fields instead of calling
 * findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.velsanex.mathsncertsolution.R;

/**
 * View binding for layout/activity_main.xml.
 */
public final class ActivityMainBinding {

    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final Button linkButton;
    public final NavigationView navigationView;
    public final MaterialToolbar toolbar;

    private ActivityMainBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        // The drawer layout is the root view itself, so drawerLayout and getRoot return the same
        // object.
        this.drawerLayout = rootView;
        this.linkButton = rootView.findViewById(R.id.link_button);
        this.navigationView = rootView.findViewById(R.id.navigation_view);
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller hands getRoot to setContentView.
        // The cast throws ClassCastException if the layout's root is not a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
