/*
 * Keeps the current sharing origin in SharedPreferences as its enum name and reads it back,
 * turning any stored name it does not recognize into OTHER.
 */
package com.calnovo.sharing.data.repository

import android.content.SharedPreferences
import com.calnovo.core.presentation.extension.getStringFromPreferences
import com.calnovo.core.presentation.extension.storeStringInPreferences
import com.calnovo.sharing.domain.repository.SharingConfigurationRepository
import com.calnovo.sharing.model.SharingOrigin

const val KEY_CURRENT_SHARING_ORIGIN = "KEY_CURRENT_SHARING_ORIGIN"

class SharingConfigurationRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
) : SharingConfigurationRepository {
    /**
     * Compares the stored string with each enum name exactly, so an unknown value gives OTHER
     * instead of the exception valueOf would throw.
     */
    override fun getCurrentSharingOrigin() =
        sharedPreferences.getStringFromPreferences(KEY_CURRENT_SHARING_ORIGIN, "OTHER").let { name ->
            SharingOrigin.entries.find { origin -> origin.name == name } ?: SharingOrigin.OTHER
        }

    /**
     * Because the name is stored, renaming a constant makes older saved values read back as OTHER.
     */
    override fun saveCurrentSharingOrigin(newOrigin: SharingOrigin) {
        sharedPreferences.storeStringInPreferences(KEY_CURRENT_SHARING_ORIGIN, newOrigin.name)
    }
}
