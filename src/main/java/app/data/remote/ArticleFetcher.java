package app.data.remote;

import app.ralderix.RaldeRixPage;

import io.reactivex.Single;

public interface ArticleFetcher {
  /**
   * Loads a single page by article id, wrapped in Single.
   */
  Single<RaldeRixPage> loadById(String articleId);
}
