package com.calnovo.sdk.story.domain

import java.io.File

class StoryPlainContentsManager {

    fun getContentsForFile(url: String): String {
        val fileName: String = "file://"
        val fileIndex: Int = url.indexOf(fileName)
        val formattedUrl: String = if (fileIndex >= 0) url.replaceRange(fileIndex, fileName.length + fileIndex, "") else url
        val file = File(formattedUrl)

        // readText decodes as UTF-8 and throws when the file cannot be read.
        return file.readText()
    }
}
