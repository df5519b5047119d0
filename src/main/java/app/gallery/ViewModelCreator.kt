/*
 * Koin definition that builds the gallery view model from the row's content and shared subjects,
 * taking the start position from the first parameter.
 */
package app.gallery

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelCreator(
    private val owner: GalleryContentHolder,
    private val module: Module
) : (Scope, ParametersHolder) -> GalleryViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): GalleryViewModel {
        // The first parameter must be an Int; the teardown gets the module so it can unload it.
        val (selectedPosition: Int) = params

        return GalleryViewModel(
            owner.content,
            owner.selectionSubject,
            owner.finishedSubject,
            selectedPosition,
            ViewModelTeardown(owner, module)
        )
    }
}
