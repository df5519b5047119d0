/*
 * Draws the brand preference screen in Compose: a top bar with a back action, a description, a
 * brand grid and a save button whose label carries the number of selected brands. That content
 * shows only once screen data exists. A non-null ScreenState adds a BaseStateView over the whole
 * box, built by BaseStateViewFactory and bound by ErrorRetryBinder. Every user action leaves
 * through the callbacks.
 */
package brandselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import app.preview.BrandGrid
import app.ui.AllyPrimaryButton
import app.ui.AppColors
import app.ui.AppFonts
import app.ui.rememberThrottledClick
import app.ui2.IgnoreContentAreaPaddingModifier
import app.ui2.calculateContentAreaPadding

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState

import dk.fensanix.shared_entities.domain.Brand

@Composable
fun PreferenceBrandSelectionScreen(
    data: PreferenceBrandSelectionScreenData?,
    screenState: ScreenState?,
    onBrandClick: (Brand) -> Unit,
    onButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // The top bar is padded by the status bar insets so it sits below the system bar, with no
    // elevation so it blends into the matching background.
    Scaffold(backgroundColor = AppColors.background,
        topBar = {
            TopAppBar(
                modifier = Modifier.padding(WindowInsets.statusBars.asPaddingValues()),
                backgroundColor = AppColors.background,
                elevation = 0.dp,
            ) {
                PreferenceBrandTopBarContent { onBackClick() }
            }
        }) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(calculateContentAreaPadding())
                .padding(paddingValues)
                .fillMaxSize()
                .background(AppColors.background)
        ) {
            // Null data means nothing has loaded yet, so neither grid nor button is drawn; the
            // state overlay below can still appear.
            if (data != null) {
                // Keyed on the brand list, so the count is recomputed whenever a new list arrives;
                // for example 3 selected out of 10 brands gives 3, which is formatted into the
                // save button's label.
                val count = remember(data.brands) {
                    mutableStateOf(data.brands.count { it.isSelected })
                }

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        modifier = Modifier.padding(horizontal = 69.dp),
                        text = stringResource(id = app.resources.R.string.brand_preferences_settings_description),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = AppColors.textColor,
                            fontSize = 15.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = AppFonts.lato,
                            lineHeight = 21.sp
                        ).copy(
                            lineBreak = LineBreak.Heading
                        ),

                        )

                    Spacer(modifier = Modifier.height(29.dp))

                    // Clicks go straight to onBrandClick; the count above only changes when a new
                    // data.brands list comes back in.
                    BrandGrid(
                        modifier = Modifier
                            .composed {
                                // composed lets the IgnoreContentAreaPaddingModifier extension run
                                // in composition; its result is chained before the grid's own 20dp
                                // side padding.
                                with(IgnoreContentAreaPaddingModifier.instance) { this@composed.invoke() }
                            }
                            .padding(horizontal = 20.dp), brands = data.brands,
                        onClick = onBrandClick, contentPadding = calculateContentAreaPadding()
                    )
                }

                // Placed after the Column in the Box, so it draws over the grid, pinned 97dp above
                // the bottom; enabled and loading come straight from data.
                AllyPrimaryButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 20.dp, end = 20.dp, bottom = 97.dp)
                        .fillMaxWidth(),
                    onClick = rememberThrottledClick(onButtonClick),
                    text = stringResource(
                        id = app.resources.R.string.brand_preferences_settings_button_save,
                        count.value
                    ),
                    enabled = data.buttonEnabled,
                    loading = data.showSpinner,
                )
            }

            // Drawn last, so any state view covers the content; it can appear together with loaded
            // data.
            if (screenState != null) {
                // The factory builds the view once; update receives a new ErrorRetryBinder with
                // the current state and retry callback on each recomposition.
                AndroidView(
                    update = ErrorRetryBinder(screenState, onRetryClick),
                    factory = BaseStateViewFactory,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
