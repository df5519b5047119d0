/*
 * Header screen for a magazine: its name is the screen name, and availability is the magazine's
 * isFavourite, read once at construction.
 */
package magazine.details

import magazine.model.Magazine
import app.screen.Screen

data class MagazineDetailsHeader(
    override val name: String,
    val magazine: Magazine,
) : Screen() {

    private val available = magazine.isFavourite

    override fun getScreenName(): String {
        return name
    }

    override val isAvailable: Boolean get() {
        return available
    }
}
