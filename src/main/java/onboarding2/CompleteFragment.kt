/*
 * The final onboarding screen, drawn with Compose inside a fragment. It reads the onboarding
 * progress from the injected controller and shows it as complete. Its button posts the Exit
 * destination on ActionBus. A callback tied to the fragment's lifecycle swallows Back presses
 * while the screen is shown.
 */
package onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.account.BrandsView
import app.account.auth.OnboardingProgress
import app.navigation2.NavDestination
import bus.ActionBus
import dk.fensanix.allerplay.R
import onboarding.OnboardingScaffold
import org.koin.android.ext.android.inject

/**
 * The last onboarding step: tells the user they are set up; its button ends the onboarding (Exit).
 * Back is consumed, as on the welcome step.
 */
class CompleteFragment : Fragment() {

    /**
     * Injected lazily by Koin. Only its latest published page progress is read from it.
     */
    private val onboardingController: BrandsView by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the owner, so the callback is active only while the fragment is started
        // and is removed when the fragment is destroyed. After that, Back works normally on other
        // screens.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // No-op
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The progress the onboarding reached, all steps filled when none was published.
            val progress = onboardingController.pageObservable.value ?: OnboardingProgress(1, 1)
            // The total is passed as both values, so a reached progress of 2 of 5 is shown as 5 of
            // 5. The progress is read once, when the view is created, and is not observed for
            // changes.
            setContent {
                OnboardingScaffold(
                    onboardingProgress = OnboardingProgress(progress.total, progress.total),
                    buttonLabel = stringResource(R.string.onboarding_complete_button_title),
                    onButtonClick = { ActionBus.post(NavDestination.Exit) },
                ) { contentPadding ->
                    Column(
                        modifier = Modifier.padding(contentPadding).padding(horizontal = 40.dp).fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The title is centred both ways, with 40 dp of side padding added inside
                        // the scaffold's content padding.
                        Text(stringResource(R.string.onboarding_complete_title), textAlign = TextAlign.Center)
                    }
                }
            }
        }
}
