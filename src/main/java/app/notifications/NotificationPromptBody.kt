/*
 * Builds the prompt's body as a composable lambda that takes the content padding from a host such
 * as a Scaffold and applies it to a full-size column. The column stacks a centred title, a
 * subtitle and an image from the top down. The image is weighted, so it takes whatever height the
 * two texts leave free. All strings and the drawable come from resources, so the layout itself
 * holds no text.
 */
package app.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.DrawableResources
import app.auth.StringResources
import app.ui.AppTextStyles

/**
 * Body of the notification prompt, laid out inside the given content padding.
 */
val notificationPromptBody: @Composable (PaddingValues) -> Unit =
    { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(30.dp))

            Text(
                text = stringResource(StringResources.notification_title),
                modifier = Modifier.padding(horizontal = 30.dp),
                textAlign = TextAlign.Center,
                style = AppTextStyles.headlineStyle(),
            )

            Spacer(Modifier.height(5.dp))

            // LineBreak.Heading balances line lengths, so a subtitle that wraps does not end with
            // one short orphan line.
            Text(
                text = stringResource(StringResources.notification_subtitle),
                modifier = Modifier.padding(horizontal = 30.dp),
                textAlign = TextAlign.Center,
                style = AppTextStyles.bodyStyle()
                    .copy(lineBreak = LineBreak.Heading),
            )

            // weight(1f) hands this image all remaining vertical space in the column.
            // ContentScale.Inside shrinks the drawable to fit within the padded box of at most
            // 175dp width but never enlarges it past its own size.
            Image(
                painter = painterResource(DrawableResources.notification_image),
                contentDescription = null,
                // Decorative icon is not reported to screen reader.
                modifier = Modifier
                    .weight(1f)
                    .padding(31.dp)
                    .width(175.dp),
                contentScale = ContentScale.Inside,
            )
        }
    }
