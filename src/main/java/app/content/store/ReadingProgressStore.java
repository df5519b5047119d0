package app.content.store;

import app.disposables.Disposable;
import app.reactive.Observable;

public interface ReadingProgressStore {
  Observable getCurrentState();

  /**
   * The caller keeps the returned Disposable to dispose of the save.
   */
  Disposable saveProgress(String articleId, float progress);
}
