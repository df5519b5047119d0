/*
 * On construction, the view model stores the title in TabState.lastTabTitle, or null when the
 * title is empty, and tracks a viewed-subpage event only for non-empty titles. Subclasses
 * implement load, and service events re-run it.
 */
package app.collection.tiles

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import app.tabs.TabState
import dk.fensanix.core_ui.base.BaseViewModel
import collection.model.CollectionSubPage
import dk.fensanix.feature_modules.analytics.ModuleAnalytics

abstract class SubpageViewModel(title: String) : BaseViewModel() {

    init {
        if (title.isEmpty()) {
            TabState.lastTabTitle = null
        } else {
            TabState.lastTabTitle = title

            Analytics.track(ModuleAnalytics.Event.ViewedSubPage(title))
        }
    }

    override fun onServiceEvent() {
        load()
    }

    abstract fun load()

    val items = MutableLiveData<CollectionSubPage>()
}
