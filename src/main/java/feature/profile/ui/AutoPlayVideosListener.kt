/*
 * Switch listener that gives haptic feedback on each toggle. It then passes the new checked state
 * to the settings use case's setEnabled and keeps the subscription in the view model's composite
 * disposable.
 */
package feature.profile.ui

import android.view.HapticFeedbackConstants
import android.widget.CompoundButton
import rx.subscribeSafely

class AutoPlayVideosListener(
    val fragment: SettingsFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        buttonView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        fragment.viewModel.apply {
            settingsUseCase
                .setEnabled(isChecked)
                .subscribeSafely()
                .also(compositeDisposable::add)
        }
    }
}
