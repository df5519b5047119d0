package app.injection2;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds the component of one view from a ReaderComponent together with its SingletonComponent
 * and ActivityComponent; ViewComponentManager calls view(...) and then build().
 */
public final class ReaderComponentHolder implements ViewComponentBuilder {
  public final SingletonComponent helperModule;

  public final ActivityComponent factoryHolder;

  public final ReaderComponent component;

  /**
   * Not set by the constructor; build() needs it assigned through view(...).
   */
  public View view;

  public ReaderComponentHolder(ReaderComponent component, SingletonComponent helperModule,
      ActivityComponent factoryHolder) {
    this.component = component;
    this.helperModule = helperModule;
    this.factoryHolder = factoryHolder;
  }

  @Override
  public ReaderComponentHolder view(View view) {
    this.view = dagger.internal.Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ReaderFragmentInjector build() {
    dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
    return new ReaderFragmentInjector(component, helperModule, factoryHolder, view);
  }
}
