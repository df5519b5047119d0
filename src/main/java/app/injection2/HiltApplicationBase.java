package app.injection2;

import android.app.Application;

import androidx.annotation.CallSuper;

import component.ComponentHolder;
import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;
import dk.fensanix.allerplay.AllerPlayApp;

public abstract class HiltApplicationBase extends Application implements ComponentHolder {
  /**
   * Created during field initialisation, so the component manager exists before onCreate runs.
   */
  public final d_2 componentManager =
      new d_2(new e_2() {
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Inject the application only once, before the framework's onCreate
    if (!injected) {
      injected = true;
      // generatedComponent() must return an AppInjector here, or this cast throws before
      // super.onCreate() is reached.
      AppInjector component =
              (AppInjector) generatedComponent();
      AllerPlayApp app = (AllerPlayApp) this;
      component.injectApplication();
    }
    super.onCreate();
  }
}
