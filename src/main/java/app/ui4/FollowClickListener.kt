/*
 * Handles a click on the follow button by choosing one action in priority order: a paywall when
 * the content is paywalled, the header's device-limit wall, a follow or unfollow request when a
 * follow URL exists, or otherwise an error report. Only the request branch leaves the button in
 * its loading state.
 */
package app.ui4

import android.view.View
import actions.ActionDispatcher
import app.screen.Screen
import rx.applySchedulers
import rx.subscribeSafely
import dk.fensanix.shared_entities.domain.Action
import ui.binding.EpisodeItemBinding

class FollowClickListener(
    private val binding: EpisodeItemBinding,
    private val screen: SeriesFragment,
    private val header: Screen
) : View.OnClickListener {
    override fun onClick(v: View) {
        var listenerState: Boolean = false
        val viewModel = screen.viewModel()

        val action: Action?
        val followUrl = header.followUrl
        val isPaywalled = header.isPaywalled
        when {
            isPaywalled -> {
                // Uses the loaded series' id and paywall id, or Action.Paywall.empty() when no
                // state has been loaded yet.
                action = viewModel.stateLiveData.value?.let { series ->
                    Action.Paywall(
                        series.id,
                        series.header.paywallId
                    )
                } ?: Action.Paywall.empty()

                ActionDispatcher.dispatch(action)
            }

            header.action is Action.DeviceLimitWall -> {
                action = header.action
                action?.let {
                    ActionDispatcher.dispatch(it)
                }
            }

            followUrl != null -> {
                val isFollowing = header.isFollowed
                // The current follow flag picks the request: followed content is unfollowed,
                // anything else is followed.
                if (isFollowing) {
                    // On failure the loading indicator is hidden before ErrorConsumer runs;
                    // unfollow success goes to onServiceEvent, while follow success goes to
                    // FollowClickAction.
                    viewModel.compositeDisposable.add(
                        applySchedulers(
                            viewModel.vmProvider.value.unfollowContent(followUrl)
                        ).doOnError { LoadingHideAction(viewModel)() }
                            .subscribeSafely(ErrorConsumer(viewModel), viewModel::onServiceEvent)
                    )
                } else {
                    viewModel.compositeDisposable.add(
                        applySchedulers(
                            viewModel.vmProvider.value.followContent(followUrl)
                        ).doOnError { LoadingHideAction(viewModel)() }
                            .subscribeSafely(ErrorConsumer(viewModel), FollowClickAction(viewModel))
                    )
                }
                // The button shows loading only when a request was actually sent; the reload after
                // success, or the error handler, clears it.
                listenerState = true
            }

            else -> {
                viewModel.handleUnknownError(Exception("Follow URL is empty"))
            }
        }
        // Passes false from every branch except the request one, so the button does not show
        // loading when nothing was sent.
        binding.followButton.setLoading(listenerState)
    }
}
