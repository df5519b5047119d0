/*
 * Contract for reading and saving the sharing origin currently in effect.
 */
package com.calnovo.sharing.domain.repository

import com.calnovo.sharing.model.SharingOrigin

interface SharingConfigurationRepository {

    fun getCurrentSharingOrigin(): SharingOrigin
    fun saveCurrentSharingOrigin(newOrigin: SharingOrigin)
}
