/*
 * Models banner variants as a sealed hierarchy. unwrap maps each variant to its domain Banner,
 * Unknown maps to null, and only Sticky is annotated for a generated Moshi adapter.
 */
package dk.fensanix.shared_entities.dto

import dk.fensanix.shared_entities.domain.Banner
import com.squareup.moshi.JsonClass

sealed class BannerDto {

    abstract fun unwrap(): Banner?

    data class Regular(
        val title: String,
        val subtitle: String?,
        val description: String?,
        val label: String?,
        val action: ActionDto?,
    ): BannerDto() {
        // A null action stays null; otherwise the action is converted through its own unwrap.
        override fun unwrap(): Banner.Regular = Banner.Regular(
            title,
            subtitle,
            description,
            label,
            action?.unwrap()
        )
    }

    @JsonClass(generateAdapter = true)
    data class Sticky(
        val title: String,
        val action: ActionDto?
    ): BannerDto() {
        override fun unwrap(): Banner.Sticky = Banner.Sticky(
            title,
            action?.unwrap()
        )
    }

    object Unknown: BannerDto() {
        override fun unwrap(): Banner? = null
    }

}
