/*
 * Renders the profile tab from the view model's ProfileState: the login-dependent views, the
 * banner and a horizontal row of view-count tiles. Each emission of profileState re-runs the whole
 * binding block, so visibility, texts and click listeners are reapplied from the latest profile.
 * Navigation goes out through ActionBus destinations, except settings, which is pushed onto the
 * parent fragment manager. reload asks the view model to fetch the profile again, and the result
 * arrives as a new emission.
 */
package profile2

import android.os.Bundle
import android.view.View
import app.ui2.currentWindowMetrics
import app.ui2.dimenPx
import app.ui2.isLargeScreen
import viewutils.setIcon
import app.ui2.setVisibleOrGone
import app.ui2.setVisibleOrInvisible
import app.ui3.setFastClickListener
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.feature_profile.R
import bindings.profile.ImageTextBinding
import dk.fensanix.feature_profile.databinding.ProfileRootFragmentLayoutBinding
import dk.fensanix.shared_entities.domain.Banner
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.ViewCount
import profile.ViewCounts
import app.io.viewBinding
import app.ui2.showFragment
import bus.ActionBus
import feature.profile.ui.SettingsFragment
import navigation.Destination
import kotlin.math.roundToInt

class ProfileRootFragment : BaseFragment<ProfileViewModel>(R.layout.profile_root_fragment_layout) {

    override val viewModel: ProfileViewModel by viewModel()

    override val binding: ProfileRootFragmentLayoutBinding by viewBinding { fragment ->
        ProfileRootFragmentLayoutBinding.bind(fragment.requireRootView())
    }

    override val isFullWidth = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.profileState) { state ->

            val profile = state.profile
            val isLoggedIn = state.loggedIn
            val isLoggedOut = !isLoggedIn

            with(binding) {
                // The safe cast passes null for any banner that is not Banner.Regular, and for a
                // null banner as well.
                regularBanner.setData(profile.banner as? Banner.Regular)

                titleSettings.setVisibleOrGone(isLoggedIn)
                buttonAccount.setVisibleOrGone(isLoggedIn)
                buttonSettings.setVisibleOrGone(isLoggedIn)

                loginButton.setVisibleOrGone(isLoggedOut)
                setFastClickListener({ navigateToLogin() }, loginButton)

                // Large logo when logged in, small logo when logged out
                imageLogo.setVisibleOrInvisible(isLoggedIn)
                imageLogoSmall.setVisibleOrGone(isLoggedOut)

                textUserName.setVisibleOrGone(isLoggedIn)
                textUserName.text = getString(R.string.profile_subtitle, profile.givenName)
                setFastClickListener(
                    { ActionBus.post(Destination.AccountScreen(profile)) },
                    textUserName
                )

                // Statistics are only shown without a banner and with at least one view
                val viewCounts = profile.viewCounts
                // Each null count adds zero through ViewCounts.orZero. For example, with articles
                // at 3 and every other category null, the sum is 3 and the row shows. Any non-null
                // banner hides the row whatever the counts are.
                statisticsScrollView.setVisibleOrGone(
                    profile.banner == null && viewCounts != null &&
                    (ViewCounts.orZero(viewCounts.articles?.count) +
                            ViewCounts.orZero(viewCounts.podcasts?.count) +
                            ViewCounts.orZero(viewCounts.videos?.count) +
                            ViewCounts.orZero(viewCounts.perspectives?.count) +
                            ViewCounts.orZero(viewCounts.brainbites?.count) +
                            ViewCounts.orZero(viewCounts.magazines?.count)) > 0
                )

                // When viewCounts is null the tiles are not rebound, but the scroll view above is
                // already gone in that case.
                viewCounts?.let { counts ->
                    statisticsPodcast.bindStatisticItem(counts.podcasts)
                    statisticsVideo.bindStatisticItem(counts.videos)
                    statisticsPerspectives.bindStatisticItem(counts.perspectives)
                    statisticsArticles.bindStatisticItem(counts.articles)
                    statisticsMagazine.bindStatisticItem(counts.magazines)
                }

                // These listeners are reassigned on every state emission, so each lambda captures
                // the current profile rather than the first one loaded.
                buttonAccount.setOnClickListener { ActionBus.post(Destination.AccountScreen(profile)) }
                buttonSettings.setOnClickListener { navigateToSettings() }
                // A null title is passed, so for a WebView action handleActionClicked overwrites
                // the action's title with null.
                buttonContact.setOnClickListener { ProfileViewModel.handleActionClicked(null, profile.actionLinks.contactHelp) }
                buttonFaq.setOnClickListener { ProfileViewModel.handleActionClicked(null, profile.actionLinks.questionsAndAnswers) }
            }
        }
    }

    override fun reload() {
        // The view model publishes the result to profileState, which triggers the observer in
        // onViewCreated again.
        viewModel.loadProfile()
    }

    /** Opens the sign-in flow (the profile navigators open auth on Dismiss). */
    private fun navigateToLogin() {
        ActionBus.post(Destination.Dismiss)
    }

    /** Opens the settings screen over the profile page, in the tab; back returns here. */
    private fun navigateToSettings() {
        parentFragmentManager.showFragment(SettingsFragment())
    }

    /** Opens the viewing history in the Collection tab (MainNavigator does it on SignOut). */
    private fun navigateToStatistics() {
        ActionBus.post(Destination.SignOut)
    }

    /**
     * Sizes each tile as a fraction of the window width, so about 4.5 tiles fit on a phone and 3.5
     * on a large screen. For example, a 1080 px window with 48 px margins gives (1080 − 48) / 4.5
     * ≈ 229.3, which rounds to 229 px.
     */
    fun ImageTextBinding.bindStatisticItem(viewCount: ViewCount?) {
        val root = root

        setFastClickListener({ navigateToStatistics() }, root)

        // apply changes the existing params object in place. Assigning it back through the setter
        // makes the view lay out again with the new width.
        root.layoutParams = root.layoutParams.apply {

            val margins = dimenPx(R.dimen.profile_margin_horizontal)

            val divisor = when {
                requireContext().isLargeScreen() -> 3.5f
                else -> 4.5f
            }

            width = ((currentWindowMetrics().bounds.width() - margins) / divisor).roundToInt()
        }

        if (viewCount != null) {
            imageView.setIcon(viewCount.icon)
            textView.text = viewCount.count.toString()
            // A count of zero hides the tile, just as a missing entry does.
            root.setVisibleOrGone(viewCount.count > 0)
        } else {
            root.setVisibleOrGone(false)
        }
    }
}
