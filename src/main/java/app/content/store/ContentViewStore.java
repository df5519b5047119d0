package app.content.store;

import dk.fensanix.feature_content_view.domain.entity.ContentView;

import io.reactivex.disposables.Disposable;

/**
 * Service to handle the {@link ContentView} logic.
 */
public interface ContentViewStore {
  /**
   * The caller owns the returned Disposable and disposes of it when done.
   */
  Disposable getContentViewState(ContentView text);
  void clear();
}
