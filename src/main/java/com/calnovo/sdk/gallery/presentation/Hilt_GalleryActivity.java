/*
 * Base FragmentActivity that connects GalleryActivity to Hilt. A context-available listener
 * registered in each constructor calls inject(). inject() gets the activity component from a
 * lazily built ActivityComponentManager and has it fill in the subclass's fields. ViewModel
 * creation is routed through Hilt's activity factory, which wraps the superclass factory.
 */
package com.calnovo.sdk.gallery.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GalleryActivity extends FragmentActivity implements GeneratedComponentManagerHolder  {
  /**
   * Volatile so that the double-checked locking in componentManager() never shows another thread a
   * partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body at most once, even if the context callback fires again or inject()
   * is called by hand.
   */
  private boolean injected = false;

  public Hilt_GalleryActivity() {
    _initHiltInternal();
  }

  public Hilt_GalleryActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback fires when the activity's context becomes available, early in onCreate, so
    // injected fields are set before subclass code in onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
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
      // The flag is set before the injection call, so a reentrant call during injection does
      // nothing. The cast assumes the runtime class is GalleryActivity.
      injected = true;
      ((GalleryActivity_GeneratedInjector) generatedComponent()).injectGalleryActivity((GalleryActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound ViewModels are built through the activity component; any other ViewModel falls
    // back to the wrapped superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
