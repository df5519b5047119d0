/*
 * Base class that connects the web view reader activity to Hilt. Unlike the other reader bases, it
 * extends BaseActivity rather than a reader activity class. The constructor registers a listener
 * that calls inject() when the context becomes available. inject() lazily obtains the component
 * manager, casts its component to WebViewReaderActivity_GeneratedInjector, and injects this
 * activity once. View models are created through Hilt's activity factory wrapping the superclass
 * default.
 */
package com.calnovo.sdk.reader.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calnovo.sdk.base.presentation.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WebViewReaderActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread skipping the lock in componentManager() still reads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once by inject(), so later calls do nothing.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // First check avoids the lock after creation; the second, under the lock, stops a second
    // manager being built by a racing thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Override this if you want to customize the component.
   */
  public ActivityComponentManager createComponentManager() {
    // Called only while componentManager() holds its lock and the manager is still null, so at
    // most once per activity through that path.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the default view model factory for this activity.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's factory is handed to the wrapper as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_WebViewReaderActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is postponed to this callback; the constructor does nothing else.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_WebViewReaderActivity.this.inject();
          }
        });
  }

  public void inject() {
    // The flag is set before the injector runs. Both casts must hold, this being a
    // WebViewReaderActivity and the component implementing its injector, or a ClassCastException
    // is thrown.
    if (!injected) {
      injected = true;
      ((WebViewReaderActivity_GeneratedInjector) generatedComponent()).injectWebViewReaderActivity((WebViewReaderActivity) this);
    }
  }
}
