/*
 * Declares an observable current state and a progress save that returns a Disposable.
 */
package app.content.store;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public interface ReadingProgressStore {
  Observable<kotlin.Unit> getCurrentState();

  Disposable saveProgress(String articleId, float progress);
}
