/*
 * Adapts a MainActivity to BaseNavigator but sends both fragment-manager lookups to a
 * MainNavigator delegate, so the navigator uses whichever FragmentManager that delegate reports.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;

import dk.fensanix.allerplay.ui.MainActivity;
import navigation.BaseNavigator;

public final class ActivityFragmentHost extends BaseNavigator {
    public final MainNavigator delegate;

    /**
     * The activity goes only to the superclass constructor; this class itself keeps just the
     * delegate.
     */
    public ActivityFragmentHost(MainActivity activity, MainNavigator delegate) {
        super(activity);
        this.delegate = delegate;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        return this.delegate.getFragmentManager();
    }

    @Override
    public final FragmentManager findVisibleFragmentManager() {
        return this.delegate.findVisibleFragmentManager();
    }
}
