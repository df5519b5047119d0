/*
 * The activity hosts the four bottom tabs, the player bottom sheet, a full-screen loading view and
 * error snackbars, and drives each of them from LiveData and a channel on the shared
 * RootViewModel. Deeplinks from the launch intent and from onNewIntent both go through
 * handleDeeplink, which stores the pending Uri on the view model and resubscribes to session
 * changes. In onCreate, setContentView runs before anything reads binding, and bottomSheetBehavior
 * is only assigned near the end of onCreate, while the Back callback and the BottomSheetController
 * overrides read it. The selected tab position is saved in onSaveInstanceState and reselected when
 * the activity is recreated.
 */
package dk.fensanix.allerplay.ui

import bus.ActionBus
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics3.ConsentEvent
import app.mock.contentviews.ContentViewsMockDispatcher
import app.navigation.Destination
import app.navigation.MainNavigator
import app.player.MiniPlayerSheetController
import app.player.PodcastPlayerFragment
import app.resource.drawables.ResumeDownloadsAction
import app.root.ErrorSnackbarListener
import app.root.LogErrorHandler
import app.root.LoginStateHandler
import app.root.PostLoginRequest
import app.root.RootFragment
import app.root.RootViewModel
import app.root.Tab as TabItem
import app.testing.MockServerSetup
import app.ui2.CounterLiveData
import app.ui2.clearBackStack
import app.ui2.setVisibleOrGone
import app.util3.runSafely
import login.LoginState
import app.bottomsheet.BottomSheetController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.databinding.ActivityMainBinding
import dk.fensanix.allerplay.ui.view.NavigationTabView
import dk.fensanix.core_ui.view.CeilingSnackBar
import dk.fensanix.core_ui.view.LockableBottomSheetBehavior
import dk.fensanix.navigation.navigation.NavigatorBinder
import dk.fensanix.shared_entities.domain.AllerTab
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import io.reactivex.rxkotlin.subscribeBy
import listeners.AdaptiveOrientationActivity
import listeners.NavigationContainerHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.applySchedulers
import rx.applySchedulers as applySingleSchedulers
import rx.subscribeSafely
import analytics.Analytics
import app.io.viewBinding
import androidx.viewbinding.ViewBinding

class MainActivity : AdaptiveOrientationActivity<RootViewModel>(), BottomSheetController, NavigationContainerHost {
    /**
     * The binding is built from the view with id content, so it can only be read after
     * setContentView in onCreate has inflated the layout.
     */
    val binding: ActivityMainBinding by viewBinding { activity ->
        ActivityMainBinding.bind(activity.findViewById(R.id.content))
    }

    override fun createBinding(): ViewBinding = binding
    val navigator = MainNavigator(this)
    /**
     * Assigned late in onCreate; the Back callback, getBottomSheetBehavior and collapse throw
     * UninitializedPropertyAccessException if they run before that assignment.
     */
    private lateinit var bottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>

    val viewModel: RootViewModel by viewModel()

    /**
     * Handles incoming deeplink Uri
     */
    fun handleDeeplink(intent: Intent?) {
        // A non-blank "deeplink" string extra wins; a missing or blank extra falls back to
        // intent.data, and a null intent gives null. For example, an extra of " " with data set
        // yields the data Uri.
        viewModel.pendingUri = intent?.getStringExtra("deeplink")
            ?.takeIf { it.isNotBlank() }
            ?.let { Uri.parse(it) }
            ?: intent?.data

        // Resubscribe to login state changes
        val rootViewModel = viewModel
        // The old subscription is disposed before the new one is made, so calls from onCreate and
        // onNewIntent do not stack several LoginStateHandlers; distinctUntilChanged drops repeated
        // equal sessions.
        rootViewModel.loginStateDisposable?.dispose()
        val disposable = rootViewModel.authManager.getSession().applySchedulers().distinctUntilChanged()
            .subscribeSafely(LoginStateHandler(rootViewModel))
        // The disposable is kept both in the composite, which disposes it along with the view
        // model's other work, and in loginStateDisposable, so the next call can dispose it by
        // itself.
        rootViewModel.compositeDisposable.add(disposable)
        rootViewModel.loginStateDisposable = disposable

        // Each handled intent tracks whether notifications are enabled at that moment.
        Analytics.track(
            ConsentEvent.PushNotificationsEvent(NotificationManagerCompat.from(this).areNotificationsEnabled())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        NavigatorBinder(navigator).register(this)

        // Skipped on recreation, so the launch intent is not handled a second time.
        if (savedInstanceState == null) {
            handleDeeplink(intent)
        }

        // Null on a fresh start; on recreation it is the position saved in onSaveInstanceState, or
        // 0 if the key is absent.
        val selectedTab = savedInstanceState?.getInt("lastSelectedTab")

        // Create tabs from item list
        val libraryAccess = viewModel.authManager.getPreferences() == LoginState.LOGGED_IN
        // List order sets the tab positions. The selectedTab observer maps a position to an
        // AllerTab by ordinal in the order EXPLORE, SEARCH, COLLECTION, PROFILE, which is the same
        // order as this list.
        val items = listOf(
            TabItem(
                getString(R.string.tab_bar_item_explore),
                R.raw.icon_tabbar_front_active,
                true
            ),
            TabItem(
                getString(R.string.tab_bar_item_search),
                R.raw.icon_tabbar_search_active,
                true
            ),
            TabItem(
                getString(R.string.tab_bar_item_collection),
                R.raw.icon_tabbar_collection_active,
                libraryAccess
            ),
            TabItem(
                getString(R.string.tab_bar_item_profile),
                R.raw.icon_tabbar_profile_active,
                true
            )
        )

        // create tabs
        for (item in items) {
            binding.tabs.addTab(binding.tabs.newTab().apply {
                customView = NavigationTabView(this@MainActivity, null, 0).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setTitle(item.title)
                    setAnimation(item.animation)
                }

                // Tag the tab view with the hash code of its title
                view.tag = item.title.hashCode()
                // A hidden tab is only GONE and is not removed, so the positions of the tabs after
                // it do not shift.
                view.setVisibleOrGone(item.visible)
            })
        }

        // select tab if is being recreated
        if (selectedTab != null) {
            // An out-of-range index gives null and selects nothing. This runs before tabListener
            // is added, so restoring the selection does not notify the listener.
            binding.tabs.getTabAt(selectedTab)?.select()
        }

        binding.tabs.addOnTabSelectedListener(viewModel.tabListener)

        runSafely(ResumeDownloadsAction(this))

        // On a fresh start, open the start destination if no root fragment exists yet
        if (savedInstanceState == null) {
            val switchedSuccessfully =
                supportFragmentManager.fragments.any { it is RootFragment }
            if (!switchedSuccessfully) {
                ActionBus.post(Destination.Main)
            }
        }

        // With the player sheet expanded, Back collapses it instead of leaving. Otherwise the
        // visible tab goes back through its own screens, and only from a tab's first screen does
        // the activity finish, when ActionBus has no pending actions.
        onBackPressedDispatcher.addCallback(this) {
            // findTabFragments can hold null entries, hence the safe call; a visible fragment that
            // is not a RootFragment gives null.
            val visibleTab = navigator.findTabFragments().firstOrNull { it?.isVisible == true } as? RootFragment
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                val sheetController =
                    (supportFragmentManager.findFragmentByTag("javaClass") as? PodcastPlayerFragment)?.sheetController
                if (sheetController != null) {
                    // The flag is set before the state changes below. If the player fragment or
                    // its controller is missing, Back does nothing while the sheet is expanded.
                    sheetController.collapseRequested = true
                    MiniPlayerSheetController.applyOffset(0, sheetController.binding.miniPlayerContainer)
                    sheetController.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    sheetController.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            } else if (visibleTab != null && visibleTab.childFragmentManager.backStackEntryCount > 0) {
                visibleTab.handleBack()
            } else if (!ActionBus.hasPendingActions()) {
                finish()
            }
        }

        // Calls handleBackPress on the RootFragment of the emitted tab index. A tag without a
        // RootFragment is ignored.
        viewModel.selectedTab.observe(this) { tabIndex ->
            val fragmentManager = navigator.fragmentManager
            // For example, tabIndex 2 matches COLLECTION and calls handleBack on the fragment
            // tagged COLLECTION.tag; an index that matches no ordinal does nothing.
            val tabs = listOf(
                AllerTab.EXPLORE,
                AllerTab.SEARCH,
                AllerTab.COLLECTION,
                AllerTab.PROFILE
            )
            tabs.forEach { tab ->
                if (tabIndex == tab.ordinal) {
                    val fragment = fragmentManager.findFragmentByTag(tab.tag)
                    (fragment as? RootFragment)?.handleBack()
                }
            }
        }

        viewModel.clearSignal.observe(this) {
            val collection = getString(R.string.tab_bar_item_collection)
            // Tabs are matched by the title hash code stored as their view tag in the tab loop, so
            // the collection tab is shown when logged in and hidden (GONE) otherwise.
            val collectionHashCode = setOf(collection.hashCode())
            val isLoggedIn = viewModel.authManager.getPreferences() == LoginState.LOGGED_IN
            val tabLayout = binding.tabs
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (collectionHashCode.contains(tab?.view?.tag)) {
                    tabLayout.getTabAt(i)?.view?.setVisibleOrGone(isLoggedIn)
                }
            }

            val fragmentManager = navigator.fragmentManager
            val tabs = listOf(
                AllerTab.EXPLORE.tag,
                AllerTab.SEARCH.tag,
                AllerTab.COLLECTION.tag,
                AllerTab.PROFILE.tag
            )
            // Each tab's RootFragment has its child back stack cleared; tags with no RootFragment
            // are skipped by continue.
            for (tag in tabs) {
                val fragment = fragmentManager.findFragmentByTag(tag)
                val rootFragment = (fragment as? RootFragment) ?: continue
                rootFragment.childFragmentManager?.clearBackStack()
            }
        }

        // Show or hide the full screen loading view
        viewModel.loading.observe(this) { loading ->
            binding.fullLoadingView.root.setVisibleOrGone(loading)
            binding.fullLoadingView.loadingAnimationView.setVisibleOrGone(loading)
        }

        // Show errors in a snackbar once the container has been laid out
        viewModel.errorMessage.observe(this) { error ->
            binding.frameContainer.run {
                // If the container has not been laid out or has a layout pending, the error is
                // handed to an ErrorSnackbarListener on the next layout change instead of being
                // shown now.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    CeilingSnackBar.Factory.create(
                        binding.frameContainer,
                        getString(R.string.common_error_state_title),
                        error
                    ).show()
                } else {
                    addOnLayoutChangeListener(ErrorSnackbarListener(this@MainActivity, error))
                }
            }
        }


        // Register an event listener to check if the auth status has changed. If so, fetch all consent brands from api
        lifecycleScope.launch {
            // Collection runs only while the activity is RESUMED; repeatOnLifecycle cancels it on
            // leaving that state and starts it again on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.loginChannel.consumeEach { isLoggedIn ->
                    if (isLoggedIn) {
                        viewModel.compositeDisposable.add(
                            viewModel.consentRepository.refreshBrands()
                                .applySingleSchedulers()
                                .subscribeBy(LogErrorHandler) { PostLoginRequest() }
                        )
                    }
                }
            }
        }

        // Bottom sheet behavior of the player container
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.bottomSheetContainer) as LockableBottomSheetBehavior<FrameLayout>

        // Observe counts of CountLiveDatas
        CounterLiveData.count.observe(this) { count ->
            binding.container.useBlur = count > 0
        }

        // Pad the tabs container with the navigation bar inset at the bottom
        Insetter.builder()
            .padding(windowInsetTypesOf(navigationBars = true), Side.BOTTOM)
            .applyToView(binding.tabsContainer)

        // Register the content views dispatcher with the mock server
        MockServerSetup.responders.add(ContentViewsMockDispatcher)

        // This runs on every onCreate, including recreation.
        viewModel.configStore.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike in onCreate, every new intent is handled here, even after recreation.
        handleDeeplink(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save current tab index, to reposition after activity is recreated
        outState.apply { putInt("lastSelectedTab", binding.tabs.selectedTabPosition) }
    }

    override fun getBottomSheetBehavior() = bottomSheetBehavior

    override fun setDraggable(draggable: Boolean) {
        // With false, the whole sheet container is set to GONE instead of only having dragging
        // turned off.
        binding.bottomSheetContainer.setVisibleOrGone(draggable)
    }

    // Collapse the player sheet
    override fun collapse() {
        // Setting the state to COLLAPSED lets the behavior animate the sheet down; the Back
        // callback uses the player's own controller instead.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onStateChanged(visible: Boolean) {
        // The tab bar container is shown or hidden (GONE) to match the visible flag passed in.
        binding.tabsContainer.setVisibleOrGone(visible)
    }
}
