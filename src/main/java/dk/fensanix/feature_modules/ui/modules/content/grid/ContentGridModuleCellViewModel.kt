/*
 * Renders a ContentGrid module as Compose content inside a generic view binding. Items are laid
 * out two per row as pill-shaped buttons, each with an optional tinted icon and a bold title. The
 * cell passes its title line limit and the current module parameters down to Item. On a throttled
 * click, Item dispatches the item's action and records the selection for analytics. A preview
 * function shows a single pill built from a fixed sample item.
 */
package dk.fensanix.feature_modules.ui.modules.content.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import actions.dispatch
import app.ui.AppColors
import app.ui.AppFonts
import app.ui.advancedShadow
import app.ui.rememberThrottledClick
import app.ui2.IconImageLoader
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleGenericComposeViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.Icon
import dk.fensanix.shared_entities.domain.IconResource
import dk.fensanix.shared_entities.domain.LayerColors
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.domain.modules.AllerModule.ContentGrid.ContentGridItem

/**
 * titleMaxLines may be null; Item then limits the title to one line.
 */
class ContentGridModuleCellViewModel(
    val module: AllerModule.ContentGrid,
    private val titleMaxLines: Int?,
) : ModuleCellViewModel<ModuleGenericComposeViewBinding>(module) {

    override val bindingInitialization = ModuleGenericComposeViewBinding::bind
    override val layoutId = R.layout.module_generic_compose_view

    override fun bindViews(binding: ModuleGenericComposeViewBinding) = with(binding) {
        // setContent replaces the composition on every bind, so a rebind draws module.items
        // afresh.
        composeView.setContent {
            Column(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 6.dp, bottom = 14.dp),
                verticalArrangement = Arrangement.spacedBy(23.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Two items per row
                module.items.chunked(2).forEach { chunk ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(23.dp),
                        verticalAlignment = Alignment.Top,
                    ) {

                        // Every pill gets weight 1f, so two pills split the row width, less the
                        // 23dp gap, equally. moduleParameters.get() is read for each item on each
                        // composition.
                        chunk.forEach { item ->
                            Item(
                                modifier = Modifier.weight(1f),
                                item = item,
                                titleMaxLines = titleMaxLines,
                                parameters = moduleParameters.get(),
                            )
                        }

                        // Five items chunk into [a,b], [c,d], [e]. The lone fifth item is paired
                        // with an equal-weight Spacer so it takes half the row, like the others,
                        // instead of stretching across it.
                        if (chunk.size == 1) {
                            Spacer(modifier = Modifier.weight(1f))
                        }

                    }
                }
            }
        }
    }

    override val approximateHeight: Int
        get() = 0

}

// Ítem tipo píldora:
//  - sombra, fondo redondeado y click con tracking de analytics
//  - icono opcional de 33dp con tinte desde colors.foregroundColor
//  - Spacer 11.dp
//  - texto title en bold 16sp
@Composable
fun Item(
    modifier: Modifier = Modifier,
    item: ContentGridItem,
    titleMaxLines: Int?,
    parameters: ModuleParameters?,
) {
    // Modifier order matters here. The shadow is drawn outside the background. Background and clip
    // share the 50 percent rounded shape, giving fully round ends. clip precedes clickable so the
    // ripple stays inside the pill. padding comes last, so the 9dp inset is part of the clickable
    // area.
    Row(
        modifier = modifier
            .advancedShadow(0.15f, 10.dp, 4.dp)
            .background(AppColors.pillBackground, RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .clickable(
                onClick = rememberThrottledClick {
                    // A null action skips the dispatch, but the selection is still tracked with a
                    // null action.
                    item.action?.dispatch()
                    ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(parameters, item.action, item.title)
                }
            )
            .padding(9.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icono con tamaño fijo 33dp, solo si existe el recurso
        val iconRes = IconImageLoader.getIconResId(item.icon.name)
        // When the icon name has no resource, no icon is drawn, but the 11dp spacer below still
        // precedes the title.
        if (iconRes != null) {
            // Aplicar tint dinámico del API si está disponible (colors.foregroundColor).
            val apiTint = item.icon.colors?.foregroundColor?.let { Color(it) }
            // With no foreground colour from the API, the tint falls back to the ambient content
            // colour at the current content alpha. This matches the material Icon's default tint.
            val tint = apiTint ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(33.dp),
                tint = tint
            )
        }

        // Spacer fijo 11.dp
        Spacer(Modifier.width(11.dp))

        // Text bold 16sp
        Text(
            text = item.title,
            style = TextStyle(
                color = AppColors.title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.circular,
                lineHeight = 20.sp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = titleMaxLines ?: 1
        )
    }
}

/**
 * The sample item has a null action, so a click in the preview dispatches nothing. It is tracked
 * with null parameters.
 */
@Composable
@Preview(showBackground = true)
private fun ItemPreview() {
    val item = ContentGridItem(
        title = "Podcasts",
        icon = Icon(IconResource.ICON_VIDEO, LayerColors(null, R.color.design_default_color_secondary)),
        action = null
    )
    // The 20dp padding around the pill leaves room for its shadow to show in the preview.
    Box(){
        Item(modifier = Modifier.padding(20.dp), item = item, titleMaxLines = 1, parameters = null)
    }

}
