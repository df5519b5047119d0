/*
 * Draws the onboarding step where the user picks brands: a centered title and description, a
 * weighted BrandGrid of the given brands, and a two-part caption, all inside OnboardingScaffold.
 * The caller owns the brand list and its selection, and the screen only reports brand taps, save,
 * back and skip through callbacks. The save label shows how many listed brands are marked
 * selected. Brand taps are dropped while showProgress is true.
 */
package onboarding.brands

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.account.auth.OnboardingProgress
import app.preview.BrandGrid
import app.resources.R
import app.ui.AppColors
import app.ui.AppTextStyles
import dk.fensanix.shared_entities.domain.Brand
import onboarding.OnboardingScaffold

/**
 * The enabled flag drives only the scaffold's save button, while showProgress goes to the scaffold
 * and also blocks brand taps, so the two flags act independently.
 */
@Composable
fun BrandSelectionScreen(
    brands: List<Brand>,
    onboardingProgress: OnboardingProgress,
    onBrandClick: (brand: Brand) -> Unit,
    onButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    onSkipClick: () -> Unit,
    enabled: Boolean,
    showProgress: Boolean
) {
    // Counts brands whose isSelected is true and holds it in state keyed on brands, so it is
    // recomputed only when a brands list unequal to the previous one arrives; five brands with two
    // selected give 2.
    val selectedBrandsCount = remember(key1 = brands) { mutableStateOf(brands.count { it.isSelected }) }
    // The count fills the label's format argument, so with 2 selected the button text carries 2.
    val buttonText = stringResource(R.string.brand_preferences_button_save, selectedBrandsCount.value)

    // The scaffold title is off because the column below draws its own title; back and the skip
    // action are on.
    OnboardingScaffold(
        showBackButton = true,
        showAction = true,
        showTitle = false,
        onboardingProgress = onboardingProgress,
        buttonLabel = buttonText,
        onButtonClick = onButtonClick,
        onBackClick = onBackClick,
        onActionClick = onSkipClick,
        buttonEnabled = enabled,
        showProgress = showProgress
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(AppColors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(30.dp))

            val title = stringResource(R.string.brand_preferences_title)
            Text(
                modifier = Modifier.padding(horizontal = 30.dp),
                text = title,
                textAlign = TextAlign.Center,
                style = AppTextStyles.headlineStyle()
            )

            Spacer(modifier = Modifier.height(5.dp))

            val description = stringResource(R.string.brand_preferences_description)
            // LineBreak.Heading spreads the centered description over more even lines.
            Text(
                modifier = Modifier.padding(horizontal = 30.dp),
                text = description,
                textAlign = TextAlign.Center,
                style = AppTextStyles.bodyStyle().copy(lineBreak = LineBreak.Heading)
            )
            Spacer(modifier = Modifier.height(25.dp))

            // Remembered on both inputs, so BrandGrid gets the same handler object across
            // recompositions until showProgress or onBrandClick changes. Taps stop while saving.
            val clickHandler = remember(showProgress, onBrandClick) { BrandClickHandler(!showProgress, onBrandClick) }
            // weight(1f) gives the grid whatever height the fixed spacers and texts leave in the
            // full-size column, which keeps the two captions below it.
            BrandGrid(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .weight(1f),
                brands = brands,
                onClick = clickHandler
            )

            val subtitleRegular = stringResource(R.string.brand_preferences_subtitle_regular)
            Text(
                text = subtitleRegular,
                color = AppColors.subtitleColor,
                textAlign = TextAlign.Center,
                style = AppTextStyles.captionStyle()
            )

            // The bold second caption line sits under the regular one in the same color.
            val subtitleBold = stringResource(R.string.brand_preferences_subtitle_bold)
            Text(
                text = subtitleBold,
                color = AppColors.subtitleColor,
                textAlign = TextAlign.Center,
                style = AppTextStyles.boldCaptionStyle()
            )
            Spacer(modifier = Modifier.height(25.dp))
        }
    }
}
