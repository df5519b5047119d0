/*
 * Walks a file tree and deletes every regular file, except inside directories named exactly
 * "shared_prefs". In those, each preferences file, apart from the debug and encrypted ones, is
 * emptied through the SharedPreferences API instead. Directories themselves are never removed.
 * createSource builds the chain that it returns around a CacheTask on this cleaner. ErrorLogger
 * goes into that chain through ConsumerAdapter at kind 0, so it is called directly.
 */
package app.storage

import android.content.Context
import app.cache.task.CacheTask
import cache.CacheSource
import vq.g_2
import vq.i_2
import vq.j_2
import java.io.File

internal class StorageCleaner(
    private val context: Context,
) : CacheSource {
    override fun createSource(): i_2 = i_2(
        j_2(
            g_2(CacheTask(this, 1)),
            sq.a_2.d,
            ConsumerAdapter(ErrorLogger, 0),
            sq.a_2.c,
            sq.a_2.c,
            sq.a_2.c,
        ),
    )

    // Clears the shared preferences (keeping debug and encrypted ones) and deletes every other file.
    fun clearDirectory(file: File) {
        // The name check applies at any depth, but only to a directory. A null listing, which
        // list() returns on an I/O error, is treated as empty.
        if (file.isDirectory && file.name == "shared_prefs") {
            (file.list() ?: arrayOf())
                .filterNot {
                    it.contains("DEBUG_ENV_SHARED_PREFERENCES") ||
                        it.contains("allerplay_encrypted_")
                }
                .forEach { childName ->
                    val sharedPrefName = childName.replace(".xml", "")
                    // Clearing through an editor also empties any preferences object already
                    // loaded in memory. For example, "settings.xml" becomes the name "settings",
                    // and apply() writes the change asynchronously.
                    context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
                        .edit()
                        .clear()
                        .apply()
                }
        } else if (file.isDirectory) {
            (file.list() ?: arrayOf())
                .forEach { childName ->
                    clearDirectory(File(file, childName))
                }
        } else {
            // The result of delete() is not checked, so a file that cannot be removed is left in
            // place without any report.
            file.delete()
        }
    }
}
