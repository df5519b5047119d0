/*
 * Passed to the gallery view model to undo the click setup: it clears the row's subscriptions,
 * unloads the Koin module and removes the exit shared-element callback.
 */
package app.gallery

import android.app.Activity
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

class ViewModelTeardown(
    private val owner: GalleryContentHolder,
    private val module: Module
) : () -> Unit {

    override fun invoke() {
        owner.subscriptions.clear()
        unloadKoinModules(module)
        (owner.binding?.root?.context as? Activity)?.setExitSharedElementCallback(null)
    }
}
