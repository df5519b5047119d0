/*
 * Shows brand selection as a full-screen dialog whose Compose content reads the view model. While
 * the dialog is resumed, view model events either show a message or send a fragment result and
 * then dismiss. The status bar is given its light appearance once the view exists.
 */
package brandselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.material.Scaffold
import dk.fensanix.core_ui.view.showMessage
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R

class PreferenceBrandSelectionFragment : DialogFragment() {
    /**
     * Koin supplies this lazily on first access, and it is internal so the content extension can
     * reach it.
     */
    internal val viewModel: BrandSelectionViewModel by viewModel<BrandSelectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, hence its place in onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomFullScreenDialogTheme
        )
        lifecycleScope.launch {
            // The block restarts on each return to RESUMED and is cancelled on leaving it, so
            // events are handled only while resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.eventFlow.consumeEach { event ->
                    when (event) {
                        BrandSelectionEvent.DisplayMessage -> {
                            this@PreferenceBrandSelectionFragment.showMessage()
                        }
                        BrandSelectionEvent.FinishDialog -> {
                            // An empty bundle is enough, because a listener registered for this
                            // key only needs the signal that preferences changed.
                            setFragmentResult(
                                "brand_preference_updated_toast_request_key",
                                Bundle()
                            )
                            this@PreferenceBrandSelectionFragment.dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                Scaffold {
                    this@PreferenceBrandSelectionFragment.PreferenceBrandSelectionContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a dialog window there is nothing to style, so the status bar is left as is.
        val window = dialog?.window ?: return
        // Light status bars get dark icons, for a light background.
        WindowInsetsControllerCompat(window, view)
            .isAppearanceLightStatusBars = true
    }
}
