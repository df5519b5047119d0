/*
 * Binds the fragment's view model to the brand selection screen by observing its screen data and
 * state as Compose state and giving each user action its handler.
 */
package brandselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

@Composable
fun PreferenceBrandSelectionFragment.PreferenceBrandSelectionContent() {
    val viewModel = viewModel
    // Both observed values can be null before their LiveData holds a value.
    val screenData by viewModel.screenData.observeAsState()
    val state by viewModel.state.observeAsState()
    PreferenceBrandSelectionScreen(
        data = screenData,
        screenState = state,
        onBrandClick = BrandClickHandler(viewModel),
        onButtonClick = SubmitBrandsAction(viewModel),
        onBackClick = DismissAction(this),
        onRetryClick = LoadBrandsAction(viewModel)
    )
}
