/*
 * Draws a card that invites the reader to unlock a previewed article, using a view model's preview
 * article, colour resource ids and click handler. While the preview article is null, the card
 * draws nothing. Otherwise it stacks four items in a centred column: a coloured top strip, a
 * tinted lock icon, a message naming the publication and the issue, and a fixed-size button.
 * Tapping the button calls the view model's click method with the current context.
 */
package com.calnovo.sdk.article.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnovo.sdk.R
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel
import com.calnovo.styles.CalnovoTheme

@Composable
fun UnlockArticleCard(
    viewModel: UnlockArticleCardViewModel,
) {
    // The !! reads of preViewArticle further down rely on this early return for a null preview.
    if (viewModel.preViewArticle == null) return
    // backgroundColor and foregroundColor hold colour resource ids, which colorResource resolves
    // here; they are not colour values.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .padding(bottom = 30.dp),
        backgroundColor = colorResource(
            id = viewModel.backgroundColor
        ),
        elevation = 5.dp
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A full-width 5 dp divider in the reader primary colour forms an accent strip along
            // the top edge of the card.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp),
                color = colorResource(id = R.color.reader_primary_color),
            )
            // With a null contentDescription, accessibility services treat the lock icon as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.ic_filled_lock),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp),
                colorFilter = ColorFilter.tint(colorResource(viewModel.foregroundColor))
            )
            // The preview string gets the publication name as its first format argument and the
            // issue name as its second; any text longer than two lines is cut off.
            Text(
                text = stringResource(
                    id = R.string.article_preview_text_v2,
                    viewModel.preViewArticle!!.publicationName,
                    viewModel.preViewArticle!!.issueName
                ),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp),
                color = colorResource(viewModel.foregroundColor),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
            // The context is read here during composition because the onClick lambda is not
            // composable and cannot read LocalContext.
            val context = LocalContext.current
            // The button stays 200 by 40 dp whatever the length of its label.
            Button(
                onClick = {
                    viewModel.click(context = context)
                },
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 30.dp)
                    .size(200.dp, 40.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = CalnovoTheme.colors.buttonBackground,
                )
            ) {
                Text(
                    stringResource(id = R.string.article_preview_cta),
                    textAlign = TextAlign.Center,
                    style = CalnovoTheme.typography.body1,
                )
            }
        }
    }
}
