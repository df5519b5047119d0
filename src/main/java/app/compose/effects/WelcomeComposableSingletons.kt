/*
 * Builds the welcome screen body as a lambda that takes the padding from its host and lays out a
 * centred, top-aligned column: a spacer, a title, a short gap, a description and a looping video
 * that fills the leftover height.
 */
package app.compose.effects

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.resources18.StringIds
import app.resources18.StringResources
import app.ui.AppTextStyles

/**
 * Nothing is composed here; the strings and styles are read only when the returned lambda is
 * invoked inside a composition.
 */
fun welcomeScreenContent () : @Composable (PaddingValues) -> Unit {
    return { paddingValues ->
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = stringResource(id = StringResources.onboarding_welcome_title),
                modifier = Modifier.padding(
                    horizontal = 30.dp
                ),
                textAlign = TextAlign.Center,
                style = AppTextStyles.headlineStyle(),
            )
            // This small gap keeps the description close to the title, while the 30 dp spacer
            // above separates both from the top edge.
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = stringResource(id = StringResources.onboarding_welcome_description),
                modifier = Modifier.padding(
                    horizontal = 30.dp
                ),
                textAlign = TextAlign.Center,
                style = AppTextStyles.bodyStyle().copy(lineBreak = LineBreak.Heading),
            )
            // weight(1f) gives the player all height left after the other children; for example,
            // in an 800 dp column with 120 dp of text, it gets 800 - 30 - 5 - 120 = 645 dp before
            // its aspect-ratio measure applies.
            VideoPlayer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(), rawResource = StringIds.onboarding_final, looping = true, aspectRatio = 0.9424f
            )
        }
    }
}
