package app.module2;

import io.reactivex.Single;

import modulepage.AllerModulePage;

public interface ModulePageLoader {

    /**
     * Returns the page for a url, with the continue modules in place.
     */
    Single<AllerModulePage> getModulePage(String url);
}
