package app.module2;

import io.reactivex.Single;

/**
 * Same method name as ModulePageLoader, but returns Single instead.
 */
public interface ModuleRepository {

    Single getModulePage(String url);

    Single getContinueModule();
}
