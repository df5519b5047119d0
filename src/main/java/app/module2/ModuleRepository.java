package app.module2;

import lookup.EpisodeLookup;

/**
 * Same method name as ModulePageLoader, but returns EpisodeLookup instead.
 */
public interface ModuleRepository {

    EpisodeLookup getModulePage(String url);

    EpisodeLookup getContinueModule();
}
