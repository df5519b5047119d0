/*
 * Base DrawerLayout for TocLayout that injects its fields through Hilt inside each of its three
 * constructors, right after the super call. inject() asks the lazily created ViewComponentManager
 * for the component and casts it to TocLayout_GeneratedInjector. It then casts this to TocLayout,
 * so building any subclass that is not a TocLayout throws a ClassCastException.
 */
package com.calnovo.sdk.toc.presentation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TocLayout extends DrawerLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_TocLayout(Context context) {
    super(context);
    inject();
  }

  public Hilt_TocLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_TocLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> generatedComponentManager() {
    return componentManager();
  }

  public final ViewComponentManager componentManager() {
    // Created on first use, because inject() runs from the constructors before any other setup of
    // this object.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so repeated calls to inject() do nothing.
    if (!injected) {
      injected = true;
      ((TocLayout_GeneratedInjector) generatedComponent()).injectTocLayout(((TocLayout) this));
    }
  }
}
