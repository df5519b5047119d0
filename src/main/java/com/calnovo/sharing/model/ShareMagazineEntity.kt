/*
 * Parcelable issue and publication identifiers and names, passed to shareMagazineLink.
 */
package com.calnovo.sharing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareMagazineEntity(
    val issueId: Int,
    val issueName: String,
    val publicationId: Int,
    val publicationName: String,
) : Parcelable
