/*
 * Turns navigation destinations into fragment transactions, activity launches, dialogs and video
 * playback for the main activity. Four tab root fragments sit in the activity's fragment manager
 * under their AllerTab tags; the animated selectTab shows one and hides the rest. Most screens
 * inside a tab go to the child fragment manager of whichever root is visible, and those branches
 * do nothing when no root is visible, so Destination.Main has to add the tabs before most other
 * destinations take effect. Search, perspective and several profile destinations go to three
 * lazily created helper navigators, which the kill-switch branches clear. The currentTab field and
 * the global TabState are kept in step by the animated selectTab.
 */
package app.navigation

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import appreview.ReviewDestination
import article.ArticleNavigation
import articleroutes.ArticleDestination
import app.prinolin.PrinoLinHeaderFragment as PrinoLinFragment
import actions.ActionEvent
import dk.fensanix.feature_auth.R.anim as AuthAnimations
import app.auth.AuthNavigator
import ralderix.details.RaldeRixDetailsFragment
import app.resources8.SheetLauncher as CollectionNavigation
import com.google.android.material.tabs.TabLayout
import app.util3.runSafely
import app.ui2.showFragment
import app.ui2.clearBackStack
import navigation.NavDestination
import dk.fensanix.feature_device_limit.R.anim as DeviceLimitAnimations
import app.managedevices.ManageDevicesFragment
import dk.fensanix.allerplay.analytics.AnalyticsEvent
import dk.fensanix.allerplay.analytics.ShareBroadcastReceiver
import dk.fensanix.allerplay.ui.MainActivity
import dk.fensanix.core_ui.base.BaseTabFragment
import dk.fensanix.feature_article.ui.contents.gallery.GalleryFullscreenActivity
import dk.fensanix.feature_auth.ui.AuthActivity
import dk.fensanix.feature_auth.ui.change_password.ChangePasswordActivity
import dk.fensanix.feature_device_limit.ui.manage_devices.ManageDevicesActivity
import dk.fensanix.feature_subscription_ui.ui.SubscriptionActivity
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.AllerTab
import app.downloads.DownloadsListFragment
import app.downloads.DownloadsTabFragment
import favourites2.FavouritesFragment
import favourites2.FavouritesListFragment
import gallery.GalleryDestination
import magazine.details.MagazineDetailsFragment
import app.magazine.MagazineLoadDialogFragment as LoadMagazineFragment
import magazine.MagazineSeriesFragment
import modulepage.ModulePageNavigation
import bus.ActionBus
import navigator.BaseNavigator
import perspective.PerspectiveInfo
import app.perspective5.PerspectiveDetailsFragment as PerspectiveFragment
import feature.perspective.PerspectiveDestination
import playback.VideoItem
import playback.DefaultPlaybackFlags
import podcast.PodcastNavigation
import app.resources16.ViewIds
import podcastoptions.PodcastOptionsDialog
import cart.PodcastQueueFragment
import app.player.PodcastPlayerFragment
import feature.podcast.PodcastDestination
import tordarex.TordaRexInitialData
import podcastseriesui.TordaRexFragment
import navigation.Destination as ProfileDestination
import app.resources18.ResourceIds
import review.ReviewConclusion
import review.ui.ReviewConclusionDialog
import review.ui.ReviewFormDialog
import review.ui.ReviewStartDialog
import search.ui2.SearchSeriesFragment
import searchnav.SearchDestination
import settings.SettingsDestination
import subscription.analytics.SubscriptionEvent
import subscriptionui.SubscriptionAnimations
import system.SystemDestination
import app.killswitch.events.KillSwitchEvent
import systemui.SystemFragment
import app.root.RootFragment
import app.tabs.TabState
import analytics.Analytics
import app.resources13.VideoNavigation
import videoroutes.VideoDestination
import walls.WallDestination
import webview.WebNavigation

class MainNavigator(
    activity: MainActivity,
) : BaseNavigator(activity) {

    /**
     * The activity-level manager holds the tab roots, the player sheet, the kill-switch screen and
     * the podcast dialogs; screens inside a tab use that tab's child manager instead.
     */
    override val fragmentManager: FragmentManager = activity.supportFragmentManager

    /**
     * Lazy, so the binding's tabs are only read when a non-animated selectTab first needs them.
     */
    private val tabLayout: TabLayout by lazy { activity.binding.tabs }

    /**
     * Receives every SearchDestination. Like the two helpers below, it is built on first use with
     * the activity and this navigator, and KillSwitchEvent.Show calls clear() on all three, which
     * creates any that were not yet built.
     */
    private val primaryRouter: SecondaryFragmentNavigator by lazy {
        SecondaryFragmentNavigator(activity, this)
    }

    /**
     * Receives the profile destinations such as Paywall, SignIn and ExternalLink. Outside code
     * reaches it through featureNavigatorInstance, since the field is private.
     */
    private val featureNavigator: ActivityFragmentHost by lazy {
        ActivityFragmentHost(activity, this)
    }

    /**
     * Receives every PerspectiveDestination, and is cleared on KillSwitchEvent.Show but not on
     * KillSwitchEvent.Hidden.
     */
    private val perspectiveNavigator: ChildFragmentNavigator by lazy {
        ChildFragmentNavigator(activity, this)
    }

    /**
     * Checks the tab roots in list order (Explore, Search, Collection, Profile) and returns the
     * child manager of the first one that is visible. It returns null before the tabs are added or
     * while none is visible, and most navigate branches then skip their work without any error.
     */
    override fun findVisibleFragmentManager(): FragmentManager? {
        return findTabFragments().firstOrNull { it?.isVisible == true }?.childFragmentManager
    }

    /**
     * Back inside a tab pops the visible tab's screen stack; on a tab's first screen it is the
     * activity's Back (player sheet, leaving the app).
     */
    override fun navigateBack() {
        val manager = findVisibleFragmentManager()
        // A null manager, meaning no visible tab, also falls through to the base Back handling.
        if (manager != null && manager.backStackEntryCount > 0) manager.popBackStack() else super.navigateBack()
    }

    /**
     * Has two modes. With animate true it runs the show/hide transaction itself, updates
     * currentTab and TabState, and tracks a page view. With animate false it only moves the
     * TabLayout selection to the tab's ordinal and touches no fragments or fields here.
     */
    fun selectTab(tab: AllerTab, animate: Boolean) {
        if (animate) {
            runSafely {
                val transaction = fragmentManager.beginTransaction()
                // If the requested tab has not been added, this is null, no root matches it, and
                // every existing root is hidden.
                val nextFragment = fragmentManager.findFragmentByTag(tab.tag)

                // Null slots are skipped, so this works before all four tabs exist.
                findTabFragments().forEach {
                    if (it == null) return@forEach
                    if (it == nextFragment) {
                        transaction.show(it)

                        // Apply the status bar appearance wanted by the top fragment of the shown tab
                        (it.childFragmentManager.fragments.firstOrNull() as? BaseTabFragment)?.let { tabFragment ->
                            tabFragment.activity?.apply {
                                val isLight = tabFragment.isLightStatusBar()
                                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLight
                            }
                        }

                        (it.childFragmentManager.fragments.firstOrNull() as? BaseTabFragment)?.onTabSelected()
                    } else {
                        transaction.hide(it)
                        (it.childFragmentManager.fragments.firstOrNull() as? BaseTabFragment)?.onTabUnselected()
                    }
                }
                // The commit is scheduled rather than run at once, so the fields below change
                // before the show and hide take effect.
                transaction.commit()
                // currentTab is always set, but the global state and analytics change only when
                // the tab differs from TabState. Selecting Search twice in a row tracks one
                // MenuPageViewedEvent and clears lastTabTitle once.
                currentTab = tab
                if (currentTab != TabState.currentTab) {
                    TabState.currentTab = tab
                    TabState.lastTabTitle = null
                    Analytics.track(AnalyticsEvent.MenuPageViewedEvent(tab))
                }
            }
        } else {
            // Relies on the TabLayout tabs being in AllerTab ordinal order. For example, PROFILE's
            // ordinal picks the tab at that index, whatever its label.
            tabLayout.selectTab(tabLayout.getTabAt(tab.ordinal))
        }
    }


    /**
     * Always four entries, one per tab tag, with null for a tab not yet added. The AppTab and
     * SignOut branches index this list by AllerTab.ordinal, so that indexing depends on the enum
     * declaring these four tabs in this same order.
     */
    fun findTabFragments(): List<Fragment?> {
        return arrayOf(
            fragmentManager.findFragmentByTag(AllerTab.EXPLORE.tag),
            fragmentManager.findFragmentByTag(AllerTab.SEARCH.tag),
            fragmentManager.findFragmentByTag(AllerTab.COLLECTION.tag),
            fragmentManager.findFragmentByTag(AllerTab.PROFILE.tag)
        ).toList()
    }

    /**
     * Starts at EXPLORE and is the tab that Destination.Main selects. Only the animated selectTab
     * and KillSwitchEvent.Hidden change it.
     */
    var currentTab = AllerTab.EXPLORE

    /**
     * Inside apply, the `this` handed to TabLauncher is the new RootFragment, not the navigator.
     * The adding itself is done by AddTabFragmentAction, which receives the navigator, the
     * fragment and the tab.
     */
    fun showTab(tab: AllerTab) {
        val fragment = RootFragment().apply {
            onCreatedCallback = TabLauncher(tab, this)
        }
        runSafely(AddTabFragmentAction(this, fragment, tab))
    }

    /**
     * The first matching branch wins. Any destination type not listed falls to the final else and
     * is ignored.
     */
    override fun navigate(destination: NavDestination) {
        when (destination) {
            is ActionEvent -> {
                // Each action kind has its own branch, and unknown kinds hit the inner else and do
                // nothing. Nearly every branch first needs a visible tab.
                when (val action = destination.action) {
                    is Action.ModulePage -> {
                        findVisibleFragmentManager()?.let {
                            // Opens the page in the visible tab, passing currentTab along with
                            // three fixed flags.
                            ModulePageNavigation.openModulePage(it, action.url, action.title, currentTab, true, true, false)
                        }
                    }

                    is Action.Article -> {
                        findVisibleFragmentManager()?.let {
                            ArticleNavigation.openPageWithProgress(it, action.url, action.progressPercentage)
                        }
                    }

                    is Action.PrinoLin -> {
                        findVisibleFragmentManager()?.let {
                            // Created through the class's no-argument constructor. The bundle keys
                            // in this and the later branches are the names the target fragments
                            // read their arguments under.
                            val fragment = PrinoLinFragment::class.java.newInstance().apply {
                                arguments = bundleOf("series_url" to action.url)
                            }
                            it.showFragment(fragment)
                        }
                    }

                    is Action.Perspective -> {
                        findVisibleFragmentManager()?.let {
                            // The perspective's title, blur hash and content flags go into one
                            // PerspectiveInfo.Data value. The URL and colours are passed beside it
                            // as separate arguments.
                            val perspectiveInfo = PerspectiveInfo.Data(
                                title = action.title,
                                blurHash = action.blurHash,
                                hasPodcasts = action.hasPodcasts,
                                hasVideos = action.hasVideos,
                                hasArticles = action.hasArticles,
                                hasBrainBites = action.hasBrainBites
                            )
                            val fragment = PerspectiveFragment::class.java.newInstance().apply {
                                arguments = bundleOf(
                                    "ARG_URL" to action.url,
                                    "ARG_PRIMARY_COLOR" to action.primaryColor,
                                    "ARG_SECONDARY_COLOR" to action.secondaryColor,
                                    "ARG_PERSPECTIVE_INFO" to perspectiveInfo
                                )
                            }
                            it.showFragment(fragment)
                        }
                    }

                    is Action.TordaRex -> {
                        findVisibleFragmentManager()?.let {
                            // The series is opened from its URL, wrapped as
                            // TordaRexInitialData.Url. The by-id action below goes through
                            // PodcastNavigation instead.
                            val bundle = bundleOf(
                                "podcast_series_initial_data" to TordaRexInitialData.Url(action.url)
                            )
                            val fragment = TordaRexFragment()
                            fragment.arguments = bundle
                            it.showFragment(fragment)
                        }
                    }

                    is Action.TordaRexById -> {
                        findVisibleFragmentManager()?.let {
                            PodcastNavigation.openTordaRexById(it, action.id)
                        }
                    }

                    is Action.PodcastDetails -> {
                        findVisibleFragmentManager()?.let {
                            PodcastNavigation.openEpisode(it, action.id, action.url)
                        }
                    }

                    is Action.VideoDetails -> {
                        findVisibleFragmentManager()?.let {
                            VideoNavigation.openVideoPage(it, action.id, action.url)
                        }
                    }

                    is Action.VideoSeries -> {
                        findVisibleFragmentManager()?.let {
                            VideoNavigation.openVideoSeries(it, action.url)
                        }
                    }

                    is Action.VideoPlay -> {
                        // The manager is not used inside the block; it only stops playback from
                        // starting while no tab is visible. A single item is passed with start
                        // index 0.
                        findVisibleFragmentManager()?.run {
                            DefaultPlaybackFlags.startVideoPlayer(
                                activity,
                                0,
                                VideoItem(
                                    id = action.id,
                                    url = action.url,
                                    title = action.title,
                                    seriesTitle = action.seriesTitle,
                                    categoryName = action.categoryName,
                                    producedBy = action.producedBy,
                                    imageUrl = action.imageUrl,
                                    progressPercentage = action.progressPercentage
                                )
                            )
                        }
                    }

                    is Action.PodcastVideoPlay -> {
                        findVisibleFragmentManager()?.run {
                            // Unlike VideoPlay, this item carries no producedBy or imageUrl.
                            DefaultPlaybackFlags.startVideoPlayer(
                                activity,
                                0,
                                VideoItem(
                                    id = action.id,
                                    url = action.url,
                                    title = action.title,
                                    seriesTitle = action.seriesTitle,
                                    categoryName = action.categoryName,
                                    progressPercentage = action.progressPercentage,
                                )
                            )
                        }
                    }

                    is Action.AppTab -> {
                        (findTabFragments().getOrNull(action.tab.ordinal) as? RootFragment)
                            ?.childFragmentManager?.clearBackStack()

                        // The target tab's child stack was cleared just above, so the tab opens on
                        // its first screen. The switch itself goes through the TabLayout
                        // selection, not a direct transaction.
                        selectTab(action.tab, animate = false)
                    }

                    is Action.WebView -> {
                        findVisibleFragmentManager()?.let {
                            // In-app pages open through WebNavigation with the title and custom
                            // JavaScript. Otherwise a plain ACTION_VIEW intent for the URL is
                            // handed to whatever app handles it.
                            if (action.openInApp) {
                                WebNavigation.showWebPage(activity, action.url, action.title, action.customJavascript)
                            } else {
                                val sendIntent = Intent(Intent.ACTION_VIEW)
                                sendIntent.data = Uri.parse(action.url)
                                activity.startActivity(sendIntent)
                            }
                        }
                    }

                    is Action.Share -> {
                        val message = action.url

                        // The action is stored in a shared field on the receiver before the
                        // chooser opens, so a later share replaces it. Request code 2020 with
                        // FLAG_UPDATE_CURRENT reuses the same PendingIntent for every share.
                        ShareBroadcastReceiver.shareAction = action
                        val pendingIntent = PendingIntent.getBroadcast(
                            activity,
                            2020,
                            Intent(activity, ShareBroadcastReceiver::class.java),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        val sendIntent = Intent().apply {
                            this.action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, message)
                            type = "text/plain"
                        }

                        // The chooser has no title and calls back through the IntentSender once a
                        // target is picked. If nothing can handle the chooser, the share is
                        // dropped without a message.
                        val shareIntent = Intent.createChooser(sendIntent, null, pendingIntent.intentSender)
                        if (shareIntent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(shareIntent)
                        }
                    }

                    is Action.SearchSubpage -> {
                        findVisibleFragmentManager()?.let {
                            val fragment = SearchSeriesFragment::class.java.newInstance().apply {
                                arguments = bundleOf(
                                    "ARG_TITLE" to action.title,
                                    "ARG_URL" to action.url
                                )
                            }
                            // Unlike the other branches, this one replaces the content container
                            // directly. It names the back-stack entry after the fragment class, so
                            // the entry can be popped by that name.
                            val transaction = it.beginTransaction()
                            transaction.replace(ResourceIds.content, fragment)
                            transaction.addToBackStack(SearchSeriesFragment::class.java.name)
                            transaction.commit()
                        }
                    }

                    is Action.FavouritesPage -> {
                        findVisibleFragmentManager()?.let {
                            val fragment = FavouritesFragment::class.java.newInstance().apply {
                                arguments = bundleOf()
                            }
                            // The collection pages in this and the next three branches pass
                            // exclusive and addToBackstack as true. The detail screens rely on
                            // showFragment's defaults instead.
                            it.showFragment(fragment, exclusive = true, addToBackstack = true)
                        }
                    }

                    is Action.FavouritesSubPage -> {
                        findVisibleFragmentManager()?.let {
                            val fragment = FavouritesListFragment::class.java.newInstance().apply {
                                arguments = bundleOf(
                                    "arg_page_url" to action.url,
                                    "arg_page_title" to action.title,
                                )
                            }
                            it.showFragment(fragment, exclusive = true, addToBackstack = true)
                        }
                    }

                    is Action.DownloadsPage -> {
                        findVisibleFragmentManager()?.let {
                            val fragment = DownloadsTabFragment::class.java.newInstance().apply {
                                arguments = bundleOf()
                            }
                            it.showFragment(fragment, exclusive = true, addToBackstack = true)
                        }
                    }

                    is Action.DownloadsSubPage -> {
                        findVisibleFragmentManager()?.let {
                            val fragment = DownloadsListFragment::class.java.newInstance().apply {
                                // The download type is put into the bundle as is, so its type must
                                // be one that bundleOf accepts.
                                arguments = bundleOf(
                                    "arg_page_title" to action.title,
                                    "arg_download_type" to action.type,
                                )
                            }
                            it.showFragment(fragment, exclusive = true, addToBackstack = true)
                        }
                    }

                    is Action.RaldeRixDetails -> {
                        findVisibleFragmentManager()?.let {
                            val fragment = RaldeRixDetailsFragment::class.java.newInstance().apply {
                                arguments = bundleOf("page_url" to action.url)
                            }
                            it.showFragment(fragment)
                        }
                    }

                    is Action.HistoryPage -> {
                        findVisibleFragmentManager()?.let {
                            // Opens the history sheet with true; the SignOut branch calls the same
                            // show with false.
                            CollectionNavigation.show(it, true)
                        }
                    }

                    is Action.ManageDevices -> {
                        findVisibleFragmentManager()?.let {
                            val fragment = ManageDevicesFragment()
                            // Shown inside the tab with the modal flag off. The device-limit walls
                            // below start ManageDevicesActivity instead.
                            fragment.arguments = bundleOf("IS_MODAL_ARG" to false)
                            it.showFragment(fragment, animate = true)
                        }
                    }

                    is Action.Paywall -> {
                        // Starts the subscription screen with that module's enter and exit
                        // animations, then tracks the paywall with the action's id and title.
                        // SubscriptionEntry tracks the same event with nulls.
                        activity.startActivity(
                            Intent(activity, SubscriptionActivity::class.java),
                            ActivityOptions.makeCustomAnimation(
                                activity,
                                SubscriptionAnimations.in_bottom,
                                SubscriptionAnimations.nothing
                            ).toBundle()
                        )
                        Analytics.track(SubscriptionEvent.PaywallTriggeredEvent(action.id, action.title))
                    }

                    is Action.DeviceLimitWall -> {
                        // Needs no visible tab, unlike the WallDestination device-limit branch,
                        // which only launches while a tab is visible.
                        activity.startActivity(
                            Intent(activity, ManageDevicesActivity::class.java),
                            ActivityOptions.makeCustomAnimation(
                                activity,
                                DeviceLimitAnimations.in_bottom,
                                DeviceLimitAnimations.nothing
                            ).toBundle()
                        )
                    }

                    is Action.MagazineDetails -> {
                        findVisibleFragmentManager()?.let {
                            val fragment = MagazineDetailsFragment()
                            fragment.arguments = bundleOf("page_url" to action.url)
                            it.showFragment(fragment)
                        }
                    }

                    is Action.MagazineSeries -> {
                        findVisibleFragmentManager()?.let {
                            val bundle = bundleOf("magazine_series_initial_data" to action.url)
                            val fragment = MagazineSeriesFragment()
                            fragment.arguments = bundle
                            it.showFragment(fragment)
                        }
                    }

                    is Action.MagazineRead -> {
                        findVisibleFragmentManager()?.let {
                            val fragment = LoadMagazineFragment()
                            // The issue id is passed as a string. The loader is a dialog shown on
                            // the visible tab's manager with a fixed tag.
                            fragment.arguments = bundleOf("magazine_issue" to action.issueId.toString())
                            fragment.show(it, "LoadMagazineFragment")
                        }
                    }

                    else -> {}
                }
            }

            // Adds the four tab roots from Profile to Explore, then runs the animated selection of
            // currentTab. The player fragment is placed with replace, so a repeated Main swaps it
            // rather than adding a second one.
            Destination.Main -> {
                showTab(AllerTab.PROFILE)
                showTab(AllerTab.COLLECTION)
                showTab(AllerTab.SEARCH)
                showTab(AllerTab.EXPLORE)
                selectTab(currentTab, true)
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(ViewIds.bottomSheetContainer, PodcastPlayerFragment(), "javaClass")
                transaction.commit()
            }

            Destination.ExploreTab -> {
                // All four tab destinations use the animated path, so each updates currentTab and
                // TabState and may track a page view.
                selectTab(AllerTab.EXPLORE, true)
            }

            Destination.SearchTab -> {
                selectTab(AllerTab.SEARCH, true)
            }

            Destination.CollectionTab -> {
                selectTab(AllerTab.COLLECTION, true)
            }

            Destination.ProfileTab -> {
                selectTab(AllerTab.PROFILE, true)
            }

            is Destination.AuthFlow -> {
                // Auth opens with the destination's deep-link data; Dismiss opens the same flow
                // with null.
                AuthNavigator.openAuth(activity, destination.deepLinkData)
            }

            is ProfileDestination.Paywall -> {
                // These profile destinations are passed unchanged to the shared feature navigator.
                featureNavigatorInstance().navigate(destination)
            }

            is ProfileDestination.SignIn -> {
                featureNavigatorInstance().navigate(destination)
            }

            is ProfileDestination.BrowseNextLinks -> {
                featureNavigatorInstance().navigate(destination)
            }

            is ProfileDestination.AccountScreen -> {
                featureNavigatorInstance().navigate(destination)
            }

            is ProfileDestination.DeleteAccount -> {
                featureNavigatorInstance().navigate(destination)
            }

            is ProfileDestination.BrandSelection -> {
                featureNavigatorInstance().navigate(destination)
            }

            is ProfileDestination.PlayStoreLink -> {
                featureNavigatorInstance().navigate(destination)
            }

            is ProfileDestination.ChangePassword -> {
                // Started here directly with the auth module's animations, not through the feature
                // navigator.
                activity.startActivity(
                    Intent(activity, ChangePasswordActivity::class.java),
                    ActivityOptions.makeCustomAnimation(activity, AuthAnimations.in_bottom, AuthAnimations.nothing)
                        .toBundle()
                )
            }

            is ProfileDestination.Dismiss -> {
                AuthNavigator.openAuth(activity, null)
            }

            is ProfileDestination.SignOut -> {
                // Resets the Collection tab on sign-out: its stack is cleared, the collection
                // sheet is shown with false, and the tab is selected without animation. If the
                // Collection root is missing, nothing happens.
                val tab = AllerTab.COLLECTION
                (findTabFragments().getOrNull(tab.ordinal) as? RootFragment)?.let {
                    with(it.childFragmentManager) {
                        this.clearBackStack()
                        CollectionNavigation.show(this, false)
                        selectTab(tab, false)
                    }
                }
            }

            is PodcastDestination.Options -> {
                // Shown on the activity-level manager, not a tab's, so it is independent of which
                // tab is visible.
                runSafely {
                    PodcastOptionsDialog().show(fragmentManager, PodcastOptionsDialog::class.simpleName)
                }
            }

            is SearchDestination -> primaryRouter.navigate(destination)

            is PodcastDestination.PodcastDetails -> {
                findVisibleFragmentManager()?.let {
                    // A destination-only request has an id but no URL, so null is passed for the
                    // URL.
                    PodcastNavigation.openEpisode(it, destination.id, null)
                }
            }

            is PodcastDestination.EpisodeList -> {
                runSafely {
                    PodcastQueueFragment().show(fragmentManager, PodcastQueueFragment::class.simpleName)
                }
            }

            is PodcastDestination.TordaRex -> {
                findVisibleFragmentManager()?.let {
                    // Called with a null id, unlike the Action.TordaRexById branch, which passes
                    // the action's id.
                    PodcastNavigation.openTordaRexById(it, null)
                }
            }

            is PerspectiveDestination -> perspectiveNavigator.navigate(destination)

            is ArticleDestination.PrinoLin -> {
                findVisibleFragmentManager()?.let {
                    // Both the URL and the progress are null here, unlike the Action.Article
                    // branch.
                    ArticleNavigation.openPageWithProgress(it, null, null)
                }
            }

            is GalleryDestination.FullscreenGallery -> {
                val sharedElement = destination.sharedElement
                val intent = Intent(activity, GalleryFullscreenActivity::class.java)
                // Pairs the view with its transition name so the gallery activity can animate from
                // it. The intent itself carries no extras.
                val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    sharedElement.view,
                    sharedElement.name
                )
                activity.startActivity(intent, activityOptions.toBundle())
            }

            is VideoDestination.Fullscreen -> {
                findVisibleFragmentManager()?.let {
                    VideoNavigation.openVideoPage(it, null, null)
                }
            }

            is VideoDestination.Series -> {
                findVisibleFragmentManager()?.let {
                    VideoNavigation.openVideoSeries(it, null)
                }
            }

            is VideoDestination.Playlist -> {
                findVisibleFragmentManager()?.run {
                    // Progress is not copied into these items. Playback starts at
                    // destination.index, so with three items and index 1 it opens on the second,
                    // and the index is expected to fall within the list.
                    val videoItems = destination.items.map {
                        VideoItem(
                            id = it.id,
                            url = it.url,
                            title = it.title,
                            seriesTitle = it.seriesTitle,
                            categoryName = it.categoryName,
                            producedBy = it.producedBy,
                            imageUrl = it.imageUrl
                        )
                    }
                    DefaultPlaybackFlags.startVideoPlayer(
                        activity,
                        destination.index,
                        *videoItems.toTypedArray()
                    )
                }
            }

            is Destination.SubscriptionEntry -> {
                activity.startActivity(
                    Intent(activity, SubscriptionActivity::class.java),
                    ActivityOptions.makeCustomAnimation(
                        activity,
                        SubscriptionAnimations.in_bottom,
                        SubscriptionAnimations.nothing
                    ).toBundle()
                )
                Analytics.track(SubscriptionEvent.PaywallTriggeredEvent(null, null))
            }

            is KillSwitchEvent.Show -> {
                // The visible tab's stack is cleared first, then the activity stack, then all
                // three helpers. The blocking screen is added without a back-stack entry, so Back
                // cannot pop it and only the Hidden branch removes it.
                findVisibleFragmentManager()?.clearBackStack()
                fragmentManager.clearBackStack()
                perspectiveNavigator.clear()
                primaryRouter.clear()
                featureNavigatorInstance().clear()
                val fragment = SystemFragment::class.java.newInstance().apply {
                    arguments = bundleOf("data" to destination.message)
                }
                fragmentManager.showFragment(fragment, exclusive = false, addToBackstack = false)
            }

            is KillSwitchEvent.Hidden -> {
                fragmentManager.clearBackStack()
                // The blocking screen has no back-stack entry to pop: it is removed by its tag, once
                // a replacement still queued (a resume posts Show again) is up.
                fragmentManager.executePendingTransactions()
                // This lookup uses the class name as the tag, so it finds the screen only if
                // Show's showFragment added it under that tag.
                fragmentManager.findFragmentByTag(SystemFragment::class.java.name)?.let {
                    fragmentManager.beginTransaction().remove(it).commit()
                }
                (activity as MainActivity).binding.root.post {
                    // Posted to the root view, so these resets run after the current message.
                    // currentTab goes back to EXPLORE without a selection, so the next Main opens
                    // on Explore.
                    primaryRouter.clear()
                    featureNavigatorInstance().clear()
                    currentTab = AllerTab.EXPLORE
                }
            }

            is SystemDestination.Link -> {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(destination.link)
                    )
                )
            }

            is WallDestination.DeviceLimitWall, SettingsDestination.DeviceLimitDestination -> {
                // The manager is not used; a device-limit wall launches only while a tab is
                // visible.
                findVisibleFragmentManager()?.run {
                    activity.startActivity(
                        Intent(activity, ManageDevicesActivity::class.java),
                        ActivityOptions.makeCustomAnimation(
                            activity,
                            DeviceLimitAnimations.in_bottom,
                            DeviceLimitAnimations.nothing
                        ).toBundle()
                    )
                }
            }

            is WallDestination.ClearBus -> {
                // Only empties the action bus; nothing is opened.
                ActionBus.clear()
            }

            is ReviewDestination.Start -> {
                findVisibleFragmentManager()?.let {
                    // The review dialogs are shown on the visible tab's manager, each tagged by
                    // its class name, and none opens while no tab is visible.
                    ReviewStartDialog().show(it, ReviewStartDialog::class.java.simpleName)
                }
            }

            is ReviewDestination.Form -> {
                findVisibleFragmentManager()?.let {
                    ReviewFormDialog().show(it, ReviewFormDialog::class.java.simpleName)
                }
            }

            is ReviewDestination.Positive -> {
                findVisibleFragmentManager()?.let {
                    // The positive and negative conclusions share one dialog class and differ only
                    // by the ReviewConclusion passed to its constructor.
                    ReviewConclusionDialog(ReviewConclusion.POSITIVE)
                        .show(it, ReviewConclusionDialog::class.java.simpleName)
                }
            }

            is ReviewDestination.Negative -> {
                findVisibleFragmentManager()?.let {
                    ReviewConclusionDialog(ReviewConclusion.NEGATIVE)
                        .show(it, ReviewConclusionDialog::class.java.simpleName)
                }
            }

            is SettingsDestination.OpenAppSettings -> {
                activity.startActivity(
                    Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            }

            is ProfileDestination.ExternalLink -> {
                featureNavigatorInstance().navigate(destination)
            }

            is Destination.AuthModal -> {
                val intent = Intent(activity, AuthActivity::class.java)
                // Both extras tell the auth activity to open as a modal with onboarding, using the
                // auth module's animations.
                intent.putExtra("is_modal", true)
                intent.putExtra("show_onboarding", true)
                activity.startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(activity, AuthAnimations.in_bottom, AuthAnimations.nothing)
                        .toBundle()
                )
            }

            else -> Unit

        }


    }

    /**
     * Returns the lazily built helper, creating it on the first call.
     */
    fun featureNavigatorInstance(): ActivityFragmentHost {
        return featureNavigator
    }
}
