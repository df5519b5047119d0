/*
 * Reads and writes two boolean flags, video and podcast autoplay, as Singles and Completables.
 */
package app.settings;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SettingsStore {
    Single<Boolean> observeVideoAutoplay();
    Completable setVideoAutoplay(boolean enabled);
    Single<Boolean> observePodcastAutoplay();
    Completable setPodcastAutoplay(boolean enabled);
}
