/*
 * Base for a module list cell: subclasses supply the layout, a binding factory and bindViews, and
 * bind records the view, builds the binding, fills it and stores it. Each bind also reports a
 * ViewedModule analytics event, sent at once if the view is attached to a window, or on its next
 * attach otherwise.
 */
package dk.fensanix.feature_modules.ui.modules

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import analytics.Analytics
import dk.fensanix.feature_modules.analytics.ModuleAnalytics
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.feature_modules.ui.modules.util.toModuleParameters
import dk.fensanix.shared_entities.domain.modules.AllerModule
import items.ViewItem
import java.lang.ref.SoftReference

abstract class ModuleCellViewModel<VB: ViewBinding>(val allerModule: AllerModule) : ViewItem {
    open var forceRefresh = false

    var binding: VB? = null
    var view: View? = null

    /**
     * Built once per instance; if the soft reference is cleared, get returns null and no viewed
     * event is tracked.
     */
    val moduleParameters: SoftReference<ModuleParameters> = SoftReference(allerModule.toModuleParameters())

    abstract val approximateHeight: Int
    abstract val bindingInitialization: (View) -> VB
    abstract override val layoutId: Int
    abstract fun bindViews(binding: VB)

    override val itemHashCode: Int = allerModule.hashCode()

    override fun bind(view: View) {
        configureAnalyticsViewedModule(view)
        this.view = view
        val binding = bindingInitialization.invoke(view)
        bindViews(binding)
        // Stored only after bindViews returns, so during bindViews this field still holds the
        // previous binding or null.
        this.binding = binding
    }

    override fun onRecycled() {}

    fun configureAnalyticsViewedModule(view: View) {
        val parameters = moduleParameters.get() ?: return
        if (ViewCompat.isAttachedToWindow(view)) {
            Analytics.track(ModuleAnalytics.Event.ViewedModule(moduleId = parameters.moduleId, moduleType = parameters.moduleType))
        } else {
            // Track the view once it gets attached, then stop listening
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(p0: View) {
                    // Removed first so the event fires once for this registration, not on every
                    // later re-attach.
                    view.removeOnAttachStateChangeListener(this)
                    Analytics.track(ModuleAnalytics.Event.ViewedModule(moduleId = parameters.moduleId, moduleType = parameters.moduleType))
                }

                override fun onViewDetachedFromWindow(p0: View) {}
            })
        }
    }
}
