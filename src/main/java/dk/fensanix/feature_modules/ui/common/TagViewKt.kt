/*
 * A -1 sentinel that TagView passes as the default for the style index and the text colour, to
 * tell when an attribute is absent.
 */
@file:JvmName("TagViewKt")

package dk.fensanix.feature_modules.ui.common

internal const val DEFAULT_ATTRIBUTE_VALUE = -1
