package app.module2;

import io.reactivex.v_2;

import modulepage.ModulePage;

public interface ModulePageLoader {

    /**
     * Returns the page for a url as a v_2 of ModulePage.
     */
    v_2<ModulePage> getModulePage(String url);
}
