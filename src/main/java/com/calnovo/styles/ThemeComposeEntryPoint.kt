package com.calnovo.styles

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * Entry point for setting Calnovo themed Compose content directly in a ComponentActivity.
 *
 * @param colors Optional custom colors. If null, reads from colors.xml.
 * @param content The Compose content to render
 */
fun ComponentActivity.setContentWithCalnovoTheme(
    colors: CalnovoColors? = null,
    content: @Composable () -> Unit
) {
    setContent {
        // The fallback is resolved inside setContent because rememberColorsFromXml is composable;
        // explicit colors skip reading the XML entirely.
        val themeColors = colors ?: rememberColorsFromXml()
        CalnovoTheme(
            colors = themeColors,
            content = content
        )
    }
}

/**
 * Entry point for setting Calnovo themed Compose content in a ComposeView.
 *
 * @param colors Optional custom colors. If null, reads from colors.xml.
 * @param content The Compose content to render
 */
fun ComposeView.setContentWithCalnovoTheme(
    colors: CalnovoColors? = null,
    content: @Composable () -> Unit
) {
    setContent {
        val themeColors = colors ?: rememberColorsFromXml()
        CalnovoTheme(
            colors = themeColors,
            content = content
        )
    }
}

/**
 * Extension function to create a ComposeView with Calnovo theme applied.
 *
 * @param colors Optional custom colors. If null, reads from colors.xml.
 * @param content The Compose content to render
 */
fun Fragment.createComposeViewWithCalnovoTheme(
    colors: CalnovoColors? = null,
    content: @Composable () -> Unit
): ComposeView {
    // requireContext throws IllegalStateException if the fragment is not attached, so call this
    // from onCreateView or later.
    return ComposeView(requireContext()).apply {
        // Delegates to the ComposeView extension so the same colors fallback applies.
        setContentWithCalnovoTheme(colors, content)
    }
}
