package app.data.remote;

import app.ralderix.RaldeRixPage;
import io.reactivex.Single;

public interface ResourceResolver {
  /**
   * Maps a content view id directly to an Single, without any async wrapper.
   */
  Single<RaldeRixPage> resolve(String contentViewId);
}
