/*
 * Fetches a URL into a local file by streaming the response into a temporary file beside the
 * destination and renaming it into place once the copy ends, so the destination path appears only
 * after a complete transfer.
 */
package com.calnovo.sdk.downloader

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL

internal class Downloader {

    fun downloadFile(urlToDownload: URL, destination: String) {
        val content = urlToDownload.openConnection()
        val body = BufferedInputStream(content.getInputStream())

        saveToFile(body, destination)
    }

    private fun saveToFile(stream: InputStream, fileName: String) {
        val destinationFile = File(fileName)
        with(destinationFile) {
            parentFile?.mkdirs()
        }
        // For example, a destination of issue/page1.pdf is written first as issue/page1.pdf.part.
        val tempFile = File(fileName + DOWNLOAD_TEMP)

        stream.use { copyInputStreamToFile(it, FileOutputStream(tempFile)) }
        // A failed rename is raised as IOException, leaving the .part file in place.
        if (!tempFile.renameTo(File(fileName))) {
            throw IOException("Could not rename $tempFile to $fileName")
        }
    }

    @Throws(IOException::class)
    private fun copyInputStreamToFile(input: InputStream, output: FileOutputStream) {
        val BUFFER_SIZE = 8 * 1024
        input.use {
            output.use { fileOut ->
                val buffer = ByteArray(BUFFER_SIZE)
                var n: Int = input.read(buffer)
                // Copies in 8 KiB chunks until read reports no more bytes.
                while (n > 0) {
                    fileOut.write(buffer, 0, n)
                    n = input.read(buffer)
                }
                fileOut.flush()
                fileOut.close()
            }
        }
        input.close()
    }

    companion object {
        private const val DOWNLOAD_TEMP = ".part"
    }
}
