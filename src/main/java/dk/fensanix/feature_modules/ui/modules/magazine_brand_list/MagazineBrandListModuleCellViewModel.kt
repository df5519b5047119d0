/*
 * Shows a brand list module as a Compose row hosted in a view-binding layout. Each brand becomes a
 * bordered pill with its logo, and tapping it dispatches the brand's action if it has one. Item
 * draws a remote image only for Media.Image content, with a placeholder decoded from the image's
 * blurHash and a crossfade. Any other media leaves the pill empty but still clickable. ItemPreview
 * renders the first brand from a preview provider.
 */
package dk.fensanix.feature_modules.ui.modules.magazine_brand_list

import actions.ActionDispatcher
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.blurhash.BlurHashDecoder
import app.image.RemoteImage
import app.preview.BrandListPreviewProvider
import app.ui.AppColors
import app.ui.rememberThrottledClick
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleGenericComposeViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.Brand
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.modules.AllerModule
import coil.request.ImageRequest
import kotlin.reflect.KFunction1

class MagazineBrandListModuleCellViewModel(
    val module: AllerModule.MagazineBrandList
) : ModuleCellViewModel<ModuleGenericComposeViewBinding>(module) {

    override val bindingInitialization: KFunction1<View, ModuleGenericComposeViewBinding> =
        ModuleGenericComposeViewBinding::bind
    override val layoutId: Int = R.layout.module_generic_compose_view

    override fun bindViews(binding: ModuleGenericComposeViewBinding) {
        // setContent runs on every bind, replacing whatever this ComposeView showed for a previous
        // module.
        binding.composeView.setContent {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // No key is given, so list positions identify the items. The click lambda records
                // no analytics, unlike the label-overlay cards.
                items(module.items) { item ->
                    Item(image = item.media, onClick = {
                        item.action?.let { ActionDispatcher.dispatch(it) }
                    })
                }
            }
        }
    }

    override val approximateHeight: Int
        get() = 0
}

@Composable
fun Item(
    modifier: Modifier = Modifier,
    image: Media,
    onClick: () -> Unit
) {
    // Modifier order matters here. The caller's modifier sits outside the border, and size fixes
    // the 70x45 dp pill. Clip comes before clickable so the press ripple stays inside the fully
    // rounded shape (50 percent corners).
    Box(
        modifier = modifier
            .border(1.dp, AppColors.border, RoundedCornerShape(50))
            .size(70.dp, 45.dp)
            .clip(RoundedCornerShape(50))
            .clickable(onClick = rememberThrottledClick(onClick)),
        contentAlignment = Alignment.Center
    ) {
        if (image is Media.Image) {
            // The 42x30 dp logo is centred in the pill, and Fit scales it so the whole logo stays
            // inside that area.
            RemoteImage(
                modifier = Modifier.size(42.dp, 30.dp),
                request = ImageRequest.Builder(LocalContext.current)
                    .data(image.url)
                    .placeholder(
                        BitmapDrawable(
                            BlurHashDecoder.decode(
                                image.blurHash,
                                4,
                                4
                            )
                        )
                    )
                    .crossfade(true)
                    .build(),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ItemPreview(
    @PreviewParameter(BrandListPreviewProvider::class) brands: List<Brand>
) {
    // The provider must supply at least one brand, since index 0 is read directly.
    Item(
        modifier = Modifier.padding(10.dp),
        image = brands[0].image,
        onClick = {}
    )
}
