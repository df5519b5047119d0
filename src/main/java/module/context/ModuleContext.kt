package module.context

import app.ui.listeners.a_2
import modules.PageModule

/**
 * All fields are nullable, so a module can exist without a placement or neighbours.
 */
data class ModuleContext(
    val placement: a_2?,
    val nextModule: PageModule?,
    val previousModule: PageModule?
)
