/*
 * Loads a module page and merges continue modules into it. The page request and the continue
 * request are combined with zip, and the inserter then splices the continue list into each
 * section. If the continue request fails, it falls back to an empty list so the page still loads.
 * If the page request fails, the whole Single fails.
 */
package app.module

import app.module2.ModulePageLoader
import app.module2.ModuleRepository
import dk.fensanix.shared_entities.domain.modules.AllerModule
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import modulepage.AllerModulePage

class ModulePageLoaderImpl(val dataSource: ModuleRepository) : ModulePageLoader {
    override fun getModulePage(url: String): Single<AllerModulePage> {
        // The continue modules are delayed briefly, fall back to an empty list on error
        // and are then inserted at the continue placeholder of each section
        return Single.zip(
                dataSource.getModulePage(url), dataSource.getContinueModule()
                .delay(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                .onErrorResumeNext(Single.fromCallable { emptyList<AllerModule>() }),
                BiFunction<AllerModulePage, List<AllerModule>, AllerModulePage> { modulePage, continueModuleList ->
            ContinueModuleInserter(modulePage, continueModuleList)
        })
    }


    /**
     * Returns the page unchanged when the continue list is empty. Otherwise the whole list goes in
     * before the first placeholder of every section that has one: modules [A, P, B] with list [C1,
     * C2] become [A, C1, C2, P, B]. The placeholder is kept, and sections without one are copied
     * as they are.
     */
    private object ContinueModuleInserter: (AllerModulePage, List<AllerModule>) -> AllerModulePage {
        override fun invoke(modulePage: AllerModulePage, continueModuleList: List<AllerModule>): AllerModulePage {
            if (continueModuleList.isNotEmpty()) {
                return modulePage.let {
                    val sectionList = it.sectionList
                    val newSectionList = sectionList.sections.map {
                        val modules = it.modules
                        // indexOfFirst gives -1 when a section has no placeholder, and the check
                        // below uses that to skip insertion.
                        val placeHolderIndex = modules.indexOfFirst { it is AllerModule.ContinuePlaceholder }
                        val newModules = modules.toMutableList().apply {
                            if (placeHolderIndex > -1) {
                                addAll(placeHolderIndex, continueModuleList)
                            }
                        }
                        it.copy(modules = newModules)
                    }
                    AllerModulePage(sectionList = sectionList.copy(sections = newSectionList), banner = it.banner)
                }
            } else {
                return modulePage
            }
        }
    }
}
