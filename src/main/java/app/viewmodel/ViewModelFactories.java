/*
 * Builds a HiltViewModelFactory for an activity or a fragment. Each path fetches its entry point
 * from the host through CommonUtils.getComponent and asks it for a ViewModelComponent. It then
 * passes that component's key set and saved-state object along with the caller's delegate factory.
 * The two paths differ only in which entry-point interface they look up.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.injection2.ComponentBuilderImpl;
import app.keys.StringSetProvider;
import app.resources7.CommonUtils;
import app.savedstate.ViewModelSavedState;

import java.util.Set;

/**
 * Factory functions for getting the view model factories of activities and fragments.
 */
public final class ViewModelFactories {


  public static HiltViewModelFactory fromActivity(
          ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    ViewModelComponent component =
            CommonUtils.getComponent(ActivityEntryPoint.class, activity).viewModelComponent();

    return new HiltViewModelFactory(component.keys, delegateFactory, component.state);
  }


  public static HiltViewModelFactory fromFragment(
          Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    ViewModelComponent component =
            CommonUtils.getComponent(FragmentEntryPoint.class, fragment).viewModelComponent();

    return new HiltViewModelFactory(component.keys, delegateFactory, component.state);
  }

  public interface ActivityEntryPoint {
    ViewModelComponent viewModelComponent();
  }

  public interface FragmentEntryPoint {
    ViewModelComponent viewModelComponent();
  }

  public static final class ViewModelComponent {

    public final Set<String> keys;
    public final ViewModelSavedState state;

    /**
     * The key provider is stored directly as the Set and the builder as the saved state, so each
     * argument must already be of those types.
     */
    public ViewModelComponent(StringSetProvider keys, ComponentBuilderImpl state) {
      this.keys = keys;
      this.state = state;
    }
  }
}
