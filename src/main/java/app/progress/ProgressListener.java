package app.progress;

/**
 * Callbacks for a range in minutes and seconds, integer progress and completion.
 */
public interface ProgressListener {

    void onRangeChanged(int minutes, int seconds);

    void onComplete();

    void onProgress(int progress);
}
