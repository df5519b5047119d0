/*
 * Opens an encrypted SharedPreferences file named by suffix. If opening throws, the error is
 * logged, the stored contents under that file name are cleared, and the file is created once more.
 * A second failure propagates to the caller.
 */
package app.security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import logging.Logger2

object SecurePreferences {
    fun openPreferences(context: Context, suffix: String): SharedPreferences {
        return try {
            createEncrypted(context, suffix)
        } catch (e: Exception) {
            Logger2.e(e)
            // Wipe the unreadable file and start over with a fresh encrypted one
            context.getSharedPreferences("allerplay_encrypted_$suffix", Context.MODE_PRIVATE)
                .edit().clear().apply()
            createEncrypted(context, suffix)
        }
    }

    /**
     * Keys use deterministic AES256-SIV, so a given key always maps to the same stored name.
     * Values use AES256-GCM.
     */
    fun createEncrypted(context: Context, suffix: String): SharedPreferences =
        EncryptedSharedPreferences.create(
            "allerplay_encrypted_$suffix",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
}
