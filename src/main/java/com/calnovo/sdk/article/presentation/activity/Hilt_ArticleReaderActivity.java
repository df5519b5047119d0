/*
 * Injects ArticleReaderActivity's dependencies once its context becomes available. The constructor
 * registers a listener that calls inject(), which reaches the component through a lazily created
 * ActivityComponentManager and casts it to ArticleReaderActivity_GeneratedInjector. ViewModel
 * lookups go through Hilt's activity factory, which wraps the default factory.
 */
package com.calnovo.sdk.article.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calnovo.sdk.reader.presentation.BaseHtmlReaderActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ArticleReaderActivity extends BaseHtmlReaderActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ArticleReaderActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: because the field is volatile, the unlocked read sees a fully built
    // manager, and the second check inside the lock stops two threads from creating two managers.
    if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injection call, so any repeated call to inject() returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((ArticleReaderActivity_GeneratedInjector) generatedComponent()).injectArticleReaderActivity((ArticleReaderActivity) this);
    }
  }
}
