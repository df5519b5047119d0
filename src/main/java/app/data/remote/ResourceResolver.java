package app.data.remote;

import app.episode.EpisodeLookup;

public interface ResourceResolver {
  /**
   * Maps a content view id directly to an EpisodeLookup, without any async wrapper.
   */
  EpisodeLookup resolve(String contentViewId);
}
