/*
 * Base BaseActivity that wires HowToNavigateActivity into Hilt. The constructor registers a
 * listener that runs inject() once the context is available. inject() obtains the component from
 * an ActivityComponentManager, created on first use under a lock. The component then injects the
 * subclass. The default ViewModel factory is replaced by Hilt's wrapper around the inherited one.
 */
package com.calnovo.sdk.howtonavigate.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calnovo.sdk.base.presentation.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HowToNavigateActivity extends BaseActivity implements GeneratedComponentManagerHolder  {
  /**
   * Read outside the lock in componentManager(), so volatile is needed for threads to see a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection if the context listener fires again or inject() is called
   * directly.
   */
  private boolean injected = false;

  public Hilt_HowToNavigateActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs early in onCreate, when the context becomes available, so dependencies are in place
        // before the subclass's onCreate body runs.
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injection call, so a recursive call during injection is a no-op. The cast
      // requires the concrete activity to be HowToNavigateActivity.
      injected = true;
      ((HowToNavigateActivity_GeneratedInjector) generatedComponent()).injectHowToNavigateActivity((HowToNavigateActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory: Hilt handles the ViewModels it knows, and all others go to
    // BaseActivity's default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
