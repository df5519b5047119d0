/*
 * Parcelable banner models come in two kinds. A regular banner has an optional subtitle,
 * description, label and action. A sticky banner has only a title and an optional action.
 */
package dk.fensanix.shared_entities.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class Banner : Parcelable {
    @Parcelize
    data class Regular(
        val title: String,
        val subtitle: String?,
        val description: String?,
        val label: String?,
        val action: Action?
    ) : Banner()

    @Parcelize
    data class Sticky(
        val title: String,
        val action: Action?
    ) : Banner()
}
