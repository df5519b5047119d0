/*
 * Converts a module into ModuleParameters by mapping its concrete subtype to a fixed type string.
 * The JvmName annotation pins the name of the generated Java class.
 */
@file:JvmName("ModuleParametersKt")

package dk.fensanix.feature_modules.ui.modules.util

import dk.fensanix.shared_entities.domain.modules.AllerModule

fun AllerModule.toModuleParameters(): ModuleParameters? =
    this.getModuleType()?.let { ModuleParameters(id, it) }

/**
 * Unlisted subtypes fall to null, which makes toModuleParameters return null and the tracker skip
 * the event. Changing a string here changes the moduleType that is reported.
 */
private fun AllerModule.getModuleType() =
    when (this) {
        is AllerModule.BannerCarousel -> "bannerCarousel"
        is AllerModule.Categories -> "categories"
        is AllerModule.ContentGrid -> "contentGrid"
        is AllerModule.EmptyList -> "emptyList"
        is AllerModule.EndOfPage -> "endOfPage"
        is AllerModule.Header -> "header"
        is AllerModule.HighlightedList -> "highlightedList"
        is AllerModule.HorizontalList -> "horizontalList"
        is AllerModule.MixedHorizontalList -> "mixedHorizontalList"
        is AllerModule.LabelOverlay -> "labelOverlay"
        is AllerModule.Perspective -> "perspective"
        is AllerModule.PerspectiveList -> "perspectiveList"
        is AllerModule.Promoted -> "promoted"
        is AllerModule.Selection -> "selection"
        is AllerModule.TopPage -> "topModule"
        else -> null
    }
