package app.injection2;

import viewmodel.ViewModelSavedState;

/**
 * Holds only the reader and singleton component references. It has no behaviour of its own.
 */
public final class ComponentBuilderImpl implements ViewModelSavedState {
  public final ReaderComponent componentImpl;

  public final SingletonComponent module;

  public ComponentBuilderImpl(ReaderComponent component, SingletonComponent module) {
    this.componentImpl = component;
    this.module = module;
  }
}
