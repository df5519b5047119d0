/*
 * Draws one series row in Compose: an optional cover image, the title filling the remaining width,
 * and a pill-shaped read button. Tapping the row dispatches the entry's action through
 * ActionDispatcher, while tapping the button calls onClick. Both taps go through
 * rememberThrottledClick. The loading flag swaps the button label for a progress indicator without
 * changing the button's size.
 */
package magazine.series.item

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import actions.ActionDispatcher
import app.blurhash.BlurHashDecoder
import app.resources.R
import app.ui.AppColors
import app.ui.AppFonts
import app.ui.AppTextStyles
import app.ui.advancedShadow
import app.ui.rememberThrottledClick
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media

@Composable
fun SeriesItem(
    image: Media.Image?,
    title: String,
    action:Action?,
    loading:Boolean,
    onClick: () -> Unit
) {


    // Padding is applied inside the fixed 98dp height, so the content gets 68dp. A null action
    // makes a tap on the row do nothing.
    Row(
        Modifier
            .height(98.dp)
            .fillMaxWidth()
            .clickable(onClick = rememberThrottledClick { action?.let { ActionDispatcher.dispatch(it) }}   )
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // With no image the cover is skipped and the spacer comes first. aspectRatio 0.75 that
        // matches height constraints first sizes the cover from the row height, so 68dp tall gives
        // about 51dp wide.
        image?.apply {
            // The blurred hash preview is shown until the cover has loaded
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(
                    url
                ).placeholder(BitmapDrawable(BlurHashDecoder.decode(blurHash, 4, 4))).crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier.aspectRatio(.75f , true),
                contentScale = ContentScale.Fit,
            )
        }

        Spacer(modifier = Modifier.width(15.dp))

        // Weight 1f gives the title whatever width the cover and button leave, which pushes the
        // button to the row's end.
        Text(
            modifier = Modifier.weight(
                1f
            ),
            text = title,
            style = AppTextStyles.boldCaptionStyle(),
            color = Color.Black
        )
        Spacer(modifier = Modifier.width(15.dp))
        // The same value sets the shadow and the label's vertical padding, so the two stay in
        // step.
        val verticalPadding = 10.dp
        // RoundedCornerShape(50) means 50 percent corners, which makes a pill. Clipping before
        // clickable keeps the click ripple inside that shape.
        Box(modifier = Modifier.sizeIn(
                minWidth = 55.dp, minHeight = 37.dp)
            .advancedShadow(0.15f, verticalPadding, 4.dp)
            .background(AppColors.buttonBackground,RoundedCornerShape(50))
            .clip(RoundedCornerShape(50)).clickable(onClick = rememberThrottledClick { onClick() })){
            // While loading, the progress indicator replaces the button label
            CircularProgressIndicator(Modifier
                .alpha(if (loading) 1f else 0f)
                .size(23.dp)
                .align(Alignment.Center),
                color = AppColors.primaryColor,
                strokeWidth = 2.dp)
            // Both children stay laid out and only their alpha switches, so the button keeps the
            // label's size while loading. The label's alpha is 0 when loading and 1 otherwise. The
            // explicit color argument takes precedence over the color in TextStyle.
            Text(text = stringResource(R.string.magazine_series_item_read_button),
                Modifier
                    .padding(horizontal = 15.dp, vertical = verticalPadding)
                    .alpha(1f-if (loading) 1f else 0f)
                ,
                color = AppColors.primaryColor,
                style = TextStyle(
                    fontSize = 14.sp,  lineHeight = 16.sp, fontFamily = AppFonts.lato, fontWeight = FontWeight(
                        700
                    ), color = AppColors.readButtonColor
                ))

        }

    }

}
