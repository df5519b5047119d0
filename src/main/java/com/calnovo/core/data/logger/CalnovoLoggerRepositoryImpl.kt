/*
 * Writes log messages to logcat and to a per-project file in the app's external files folder, but
 * only while enabled is set; deleteLogs removes that whole folder. log skips blank messages, then
 * writeFile passes each message through filterMessage, which adds a local date and time stamp. It
 * appends the result to the file that getFile returns, creating the folder first if it is missing.
 * Messages that mention bearer, client_id or client_secret reach the file only as asterisks, while
 * logcat still gets the original text.
 */
package com.calnovo.core.data.logger

import android.app.Application
import android.util.Log
import com.calnovo.core.domain.repository.CalnovoLoggerRepository
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val LOG_LOGCAT_TAG = "Calnovo Logger"
private const val FOLDER_NAME = "logger"
private const val LOG_FILE_NAME_EXT = ".log"

class CalnovoLoggerRepositoryImpl(
    private val application: Application,
    private val projectId: Int
) : CalnovoLoggerRepository {

    /**
     * Starts false, so nothing is logged until a caller turns it on.
     */
    override var enabled = false

    override fun log(message: String) {
        if (enabled) {
            if (message.isNotBlank()) {
                writeFile(message)
                Log.d(LOG_LOGCAT_TAG, message)
            }
        }
    }

    override fun deleteLogs() {
        val folder = application.getExternalFilesDir(FOLDER_NAME)
        if (folder?.exists() == true) {
            folder.deleteRecursively()
        }
    }

    private fun writeFile(message: String) {
        // If there is no external files folder, the file write is skipped, but log still sends the
        // message to logcat.
        if (application.getExternalFilesDir(FOLDER_NAME) == null) return
        val logFile = getFile()
        logFile.appendText(filterMessage(message))
        // Adds blank lines after an end-of-HTTP message, which separates one logged exchange from
        // the next in the file.
        if (message.startsWith("<-- END HTTP")) {
            logFile.appendText("\n\n\n")
        }
    }

    /**
     * Add header date
     * Remove tokens for security
     */
    private fun filterMessage(message: String): String {
        val now = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            .format(Date())
        val head = "$now: "
        // Only the bearer check ignores case, while client_id and client_secret must match
        // exactly. For example, "Authorization: Bearer x" is stored as the timestamp followed by
        // *****.
        return if (message.contains("bearer", ignoreCase = true) || message.contains("client_id") || message.contains("client_secret")) {
            "$head*****\n"
        } else {
            "$head$message\n"
        }
    }

    private fun getFile(): File {
        val folder = application.getExternalFilesDir(FOLDER_NAME)
        if (folder?.exists() == false) {
            folder.mkdirs()
        }
        // With projectId 7, the file is 7.log inside the logger folder.
        return File(folder, "$projectId$LOG_FILE_NAME_EXT")
    }
}
