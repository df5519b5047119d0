package app.data.remote;

import io.reactivex.Single;

public interface ResourceResolver {
  /**
   * Maps a content view id directly to an Single, without any async wrapper.
   */
  Single resolve(String contentViewId);
}
