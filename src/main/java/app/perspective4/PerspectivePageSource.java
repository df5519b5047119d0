package app.perspective4;

import io.reactivex.Single;

import app.model2.PerspectivePage;

public interface PerspectivePageSource {

    /**
     * Looks up one perspective page by id; the page arrives through the returned Single, not
     * directly.
     */
    Single<PerspectivePage> getPerspectivePage( String id);
}
