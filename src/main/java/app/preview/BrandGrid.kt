/*
 * Shows brands as a three-column grid of circular tiles, each drawing the brand's remote image and
 * animating its colour and shadow when its selection changes. BrandGrid merges its own padding
 * with the caller's, then renders one BrandItem per brand and sends each tap back to the caller
 * with that brand. Selection is read from each Brand's isSelected and not kept here, so the
 * highlight only moves when the caller passes brands with updated flags.
 */
package app.preview

import android.graphics.drawable.BitmapDrawable
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.blurhash.BlurHashDecoder
import app.image.RemoteImage
import app.ui.AppColors
import app.ui.advancedShadow
import coil.request.ImageRequest
import dk.fensanix.shared_entities.domain.Brand
import dk.fensanix.shared_entities.domain.Media

@Composable
fun BrandGrid(
    modifier: Modifier,
    brands: List<Brand>,
    onClick: (Brand) -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    // Fixed inner spacing around the grid that callers can only add to, never reduce.
    val defaultPadding = PaddingValues(start = 26.dp, top = 6.dp, end = 26.dp, bottom = 14.dp)
    // For example, a caller start padding of 10dp gives 26 + 10 = 36dp on the start side.
    val paddingValue = calculatePaddingValue(defaultPadding, contentPadding)

    // The three columns split the width left after padding and the two 15dp gaps equally, so tile
    // size follows the screen width.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        contentPadding = paddingValue,
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // The content type lambda returns null for every brand, so all tiles share one content
        // type.
        items(
            items = brands,
            contentType = { _ -> null },
            itemContent = { brand ->
                BrandItem(
                    modifier = Modifier.fillMaxWidth(),
                    image = brand.image,
                    isSelected = brand.isSelected,
                    onClick = { onClick(brand) }
                )
            }
        )
    }
}

// Adds the caller's content padding on top of the grid's default padding.
private fun calculatePaddingValue(
    defaultPadding: PaddingValues,
    contentPadding: PaddingValues,
) = PaddingValues(
    start = defaultPadding.calculateStartPadding(LayoutDirection.Ltr) + contentPadding.calculateStartPadding(
        LayoutDirection.Ltr
    ),
    top = defaultPadding.calculateTopPadding() + contentPadding.calculateTopPadding(),
    end = defaultPadding.calculateEndPadding(LayoutDirection.Ltr) + contentPadding.calculateEndPadding(
        LayoutDirection.Ltr
    ),
    bottom = defaultPadding.calculateBottomPadding() + contentPadding.calculateBottomPadding(),
)

/**
 * Draws one brand as a square, circular, clickable tile whose look follows isSelected.
 */
@Composable
fun BrandItem(modifier: Modifier, image: Media, isSelected: Boolean, onClick: () -> Unit) {
    val backgroundColor: Color by animateColorAsState(
        targetValue = if (isSelected) AppColors.brandSelectedBackground else AppColors.brandBackground,
        label = "backgroundColor",
    )
    // An unselected tile gets a soft shadow at alpha 0.15, which fades to 0 when the tile is
    // selected.
    val animatedShadowColor: Float by animateFloatAsState(
        targetValue = if (isSelected) 0.0f else 0.15f,
        label = "shadowColorAnimation",
    )

    // aspectRatio(1.0f) makes the tile as tall as its width, so the circle clip below gives a full
    // circle rather than an oval.
    val shadow = modifier.aspectRatio(1.0f).advancedShadow(
        alpha = animatedShadowColor,
        blurRadius = 4.dp,
        offsetY = 0.dp
    )

    // BoxWithConstraints exposes maxWidth so the image can be sized relative to the tile.
    BoxWithConstraints(
        modifier = shadow
            .clip(CircleShape)
            .background(backgroundColor, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
        content = {
            when (image) {
                is Media.Image -> {
                    // Blurred placeholder decoded from the image's blur hash while the real image loads
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(image.url)
                        .placeholder(BitmapDrawable(BlurHashDecoder.decode(image.blurHash, 4, 4)))
                        .crossfade(true)
                        .build()
                    // The image area takes 71/90 of the tile width and 51/90 of it in height, so a
                    // 90dp tile gets a 71dp by 51dp box. ContentScale.Fit keeps the whole image
                    // visible within that box. Media that is not an image falls to the empty
                    // branch below, which leaves a plain clickable circle.
                    RemoteImage(
                        request = request,
                        modifier = Modifier.size(
                            width = maxWidth * 71f / 90,
                            height = maxWidth * 51f / 90,
                        ),
                        contentScale = ContentScale.Fit
                    )
                }

                else -> {
                }
            }
        },
    )
}
