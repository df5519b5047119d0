package app.data.remote;

import app.ralderix.RaldeRixPage;

import io.reactivex.v_2;

public interface ArticleFetcher {
  /**
   * Loads a single page by article id, wrapped in v_2.
   */
  v_2<RaldeRixPage> loadById(String articleId);
}
