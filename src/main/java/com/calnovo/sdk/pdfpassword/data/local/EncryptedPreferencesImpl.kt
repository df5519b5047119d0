/*
 * Stores password lists per issue in an EncryptedSharedPreferences file, with keys encrypted by
 * AES256-SIV and values by AES256-GCM under a master key built in the constructor.
 */
package com.calnovo.sdk.pdfpassword.data.local

import android.app.Application
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences

internal class EncryptedPreferencesImpl(application: Application) : EncryptedPreferences {
    private val sharedPreferences: SharedPreferences

    init {
        val masterKey = MasterKey.Builder(application.applicationContext, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        sharedPreferences = EncryptedSharedPreferences.create(
            application.applicationContext,
            PREF_FILE_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * A missing key yields an empty list, and values come back from a string set, so there are no
     * duplicates.
     */
    override fun getPdfPasswords(issueId: String): List<String> =
        sharedPreferences.getStringSet(issueId, emptySet())?.toList() ?: emptyList()

    override fun setPdfPasswords(issueId: String, passwords: List<String>) {
        val editor = sharedPreferences.edit()
        // Converting to a set collapses equal entries, so identical current and legacy passwords
        // are stored once.
        editor.putStringSet(issueId, passwords.toMutableSet())
        // commit writes synchronously before returning.
        editor.commit()
    }

    companion object {
        private const val PREF_FILE_NAME = "encryptedPreferencesFile"
    }
}
