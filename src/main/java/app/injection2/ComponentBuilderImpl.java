/*
 * Gathers the SavedStateHandle and ViewModelLifecycle for one view-model scope. It then builds a
 * ViewModelInjector from the handle and the two shared components given to the constructor. Both
 * setters return this, so calls can be chained.
 */
package app.injection2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component; HiltViewModelFactory calls savedStateHandle(...),
 * viewModelLifecycle(...) and then build().
 */
public final class ComponentBuilderImpl implements ViewModelComponentBuilder {
  public final ReaderComponent componentImpl;

  public final SingletonComponent module;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ComponentBuilderImpl(ReaderComponent component, SingletonComponent module) {
    this.componentImpl = component;
    this.module = module;
  }

  @Override
  public ComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
    // checkNotNull throws a NullPointerException on a null handle. A null therefore fails here, at
    // the setter, rather than later inside a view model.
    this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelInjector build() {
    // Both setters must have run before build. checkBuilderRequirement throws an
    // IllegalStateException naming the class if either field is still null.
    dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelInjector(componentImpl, module, savedStateHandle);
  }
}
