package app.injection2;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.calnovo.sdk.base.di.ReaderModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
  /**
   * Created during field initialisation, so the component manager exists before onCreate runs.
   * The supplier builds the reader library's object graph the first time it is asked for.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new ReaderComponent(new ApplicationContextModule(HiltApplicationBase.this), new ReaderModule());
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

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
      component.injectApplication();
    }
    super.onCreate();
  }
}
