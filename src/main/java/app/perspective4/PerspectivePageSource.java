package app.perspective4;

import io.reactivex.v_2;

import app.model2.PerspectivePage;

public interface PerspectivePageSource {

    /**
     * Looks up one perspective page by id; the page arrives through the returned v_2, not
     * directly.
     */
    v_2<PerspectivePage> getPerspectivePage( String id);
}
