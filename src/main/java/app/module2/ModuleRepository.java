package app.module2;

import dk.fensanix.shared_entities.domain.modules.AllerModule;

import io.reactivex.Single;

import java.util.List;

import modulepage.AllerModulePage;

/**
 * Same method name as ModulePageLoader: this one returns the page as the API sends it.
 */
public interface ModuleRepository {

    Single<AllerModulePage> getModulePage(String url);

    Single<List<AllerModule>> getContinueModule();
}
