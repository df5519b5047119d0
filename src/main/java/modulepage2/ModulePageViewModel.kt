/*
 * Loads one module page from the loader, publishes its banner and sections through
 * sectionLiveData, and keeps the next-page URL for paging. Construction runs the first load and
 * starts an hourly timer, and service events, the timer and RefreshOnEvent all call
 * loadModulePage, which replaces the sections wholesale. Later pages come in through
 * onNextPageLoaded, which passes them to SectionsMergeHandler to append. Helper classes in this
 * package read and write the public loading, pageOffset and sectionLiveData fields.
 */
package modulepage2

import androidx.lifecycle.MutableLiveData
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.feature_modules.analytics.ModuleAnalytics
import dk.fensanix.feature_modules.domain.entity.ModuleSection
import app.content.store.ReadingProgressStore
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.module2.ModulePageLoader
import analytics.Analytics
import rx.applySchedulers
import rx.subscribeSafely as subscribeWithErrorLogging
import app.tabs.TabState
import logging.Logger2 as AppLogger
import java.util.concurrent.TimeUnit
import modulepage.AllerModulePage

class ModulePageViewModel(
    val repository: ModulePageLoader,
    val podcastRepository: ReadingProgressStore,
    private val modulePageUrl: String,
) : BaseViewModel() {

    /**
     * RecyclerPaddingAction increases this by the added top padding, but only when the list
     * already has items.
     */
    var pageOffset: Int = 0

    var nextPageUrl: String? = null
    /**
     * SectionsMergeHandler and LoadingResetOnError clear this flag; loadingLiveData is a separate
     * flag that loadModulePage clears.
     */
    var loading = false
    var pendingLoad: Disposable? = null

    val sectionLiveData = MutableLiveData<ModuleSection>()
    val loadingLiveData = MutableLiveData(false)

    var timerDisposable: Disposable? = null

    override fun onServiceEvent() {
        loadModulePage(true)
    }

    init {
        loadModulePage(true)

        /* Refresh the module page every hour */
        timerDisposable?.dispose()
        // The interval first emits one hour after subscription, not immediately, so it does not
        // repeat the load just above.
        timerDisposable = Observable.interval(1, TimeUnit.HOURS)
            .subscribe(PeriodicRefreshHandler(this))
        timerDisposable?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * A reload and the periodic and event refreshes load the page the same way.
     */
    fun loadModulePage(reload: Boolean) {
        val modulePageSingle = repository.getModulePage(modulePageUrl).applySchedulers()

        // Clears loadingLiveData before the error reaches subscribeWithErrorLogging, so a failed
        // load does not leave it true.
        val disposable = modulePageSingle.doOnError {
            loadingLiveData.value = false
        }.subscribeWithErrorLogging({
            AppLogger.logger.log(it.toString())

            loadingLiveData.value = false
            nextPageUrl = it.sectionList.pagination.nextPageUrl
            // This replaces the sections instead of merging them, so a refresh drops any pages
            // that onNextPageLoaded appended.
            sectionLiveData.value = ModuleSection(it.banner, it.sectionList.sections)
        })
        // Each call adds another subscription to compositeDisposable.
        compositeDisposable.add(disposable)
    }

    /**
     * The next page's sections are merged into the current ones; its pagination says which page
     * follows.
     */
    fun onNextPageLoaded(page: AllerModulePage) {
        // Stored here because SectionsMergeHandler does not touch nextPageUrl.
        nextPageUrl = page.sectionList.pagination.nextPageUrl
        SectionsMergeHandler(this)(page)
    }

    companion object {
        fun setSubPageTitle(title: String) {
            // An empty title maps to null and tracks nothing, while "Sport" is stored and sends
            // ViewedSubPage("Sport").
            TabState.lastTabTitle = if (title.isNotEmpty()) {
                title
            } else {
                null
            }

            if (title.isNotEmpty()) {
                Analytics.track(ModuleAnalytics.Event.ViewedSubPage(title))
            }
        }
    }

}
