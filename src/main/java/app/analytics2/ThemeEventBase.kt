/*
 * Screen event for a theme, carrying its title as the only property.
 */
package app.analytics2

import tracking.Screen

sealed class ThemeEventBase : Screen() {
    class ThemeEvent(title: String) : ThemeEventBase() {
        override val name = "theme"
        override val properties = mapOf("title" to title)
    }
}
