/*
 * Maps publication, issue and story ids onto a folder tree under one cached base directory and
 * performs the file operations the SDK needs on it. The tree is Magazines/<publication>/<issue>,
 * holding ads, pdfs (with thumbs) and one folder per story, plus Reader with fonts and images.
 * Most getters only compute paths, while createIssueStructure, getPdfThumbsDir and
 * putContentInFile also create folders. Deleting an issue, a publication or a directory's contents
 * goes through deleteRecursive, which reports failure as false rather than throwing.
 */
package com.calnovo.sdk.filesystem

import android.content.Context
import android.os.Environment
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.downloader.data.network.model.StoryDto
import com.calnovo.sdk.reader.createStoryHtmlFileData
import com.calnovo.sdk.reader.uncompressReaderFiles
import logging.Logger2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Locale

class FileSystemRepositoryImpl(private val context: Context) : FileSystemRepository {

    companion object {
        private const val ARTICLES = "articles"
        private const val PREVIEW_ARTICLES = "preview"
        private const val CALNOVO_MAGAZINES_DIR = "Magazines"
        private const val READER_DIR = "Reader"
        private const val IMAGES = "images"
        private const val ADS = "ads"
        private const val PDFS = "pdfs"
        private const val THUMBS = "thumbs"
        private const val FONTS = "fonts"
        private const val RESOURCES_DIR = ".resources"
        private const val STORY_FILE = "story.html"
        private const val ALL_PAGES_PDF = "all_pages.pdf"
    }

    /**
     * Cache for getBaseDir. It is null until the first call, and the same File is returned from
     * then on.
     */
    private var baseDirectory: File? = null

    override fun createDirs(file: File): Boolean {
        // Returns true when the folder already exists, so repeated calls on an existing tree
        // succeed.
        return file.isDirectory || file.mkdirs()
    }

    override fun getBaseDir(): File {
        return baseDirectory ?: createBaseDirectory().also {
            baseDirectory = it
        }
    }

    private fun createBaseDirectory(): File {
        var base: File? = null
        // External app storage is used only when media is mounted. getExternalFilesDir can still
        // return null, and that case falls through to internal storage.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            base = context.getExternalFilesDir(RESOURCES_DIR)
        }
        if (base == null) {
            base = File(context.filesDir, RESOURCES_DIR)
        }
        if (!base.exists()) {
            base.mkdir()
        }
        return base
    }

    override fun uncompressReaderFiles() {
        uncompressReaderFiles(context)
    }

    override fun createStoryHtmlFile(
        publicationId: Int,
        issueId: Int,
        storyDto: StoryDto
    ) {
        // Builds the HTML from the story content and its template CSS list, then writes it to
        // <story dir>/story.html. putContentInFile creates the story folder if it is missing.
        launchTask({
            val storyDir = getStoryDir(publicationId, issueId, storyDto.id)
            val targetFile = File(storyDir, STORY_FILE)
            val htmlFile = createStoryHtmlFileData(
                storyDto.content, storyDto.template.cssList
            )
            putContentInFile(htmlFile, targetFile)
        })
    }

    @Throws(IllegalArgumentException::class)
    override fun sizeOfDirectory(directory: File): Long {
        // Sums file lengths recursively. For example, a folder with a 100-byte file and a
        // subfolder holding a 50-byte file yields 150.
        if (!directory.exists()) {
            throw IllegalArgumentException("$directory does not exist")
        }
        if (!directory.isDirectory) {
            throw IllegalArgumentException("$directory is not a directory")
        }
        var size = 0L
        val files = directory.listFiles()
        if (files == null) {
            // listFiles() returns null when the directory can't be read
            return 0L
        }
        for (file in files) {
            if (file.isDirectory) {
                size += sizeOfDirectory(file)
            } else {
                size += file.length()
            }
        }
        return size
    }

    @Throws(IOException::class)
    override fun deleteDirectoryFiles() {
        // Clears everything under Magazines, including the articles and preview folders, but keeps
        // the Magazines folder itself and Reader. The boolean result is dropped.
        deleteDirectoryContents(getPublicationsDir())
    }

    override fun getBaseDirFromIssueDir(issueDir: File): File {
        // Walk up the parents until the resources directory is reached
        var baseDir: File = issueDir
        // issueDir must lie under the .resources folder; otherwise the walk reaches the root,
        // parentFile is null and the !! throws.
        while (!baseDir.path.endsWith(RESOURCES_DIR)) {
            baseDir = baseDir.parentFile!!
        }
        return baseDir
    }

    override fun deleteIssue(publicationId: Int, issueId: Int): Boolean {
        val issueDir = getIssueDir(publicationId, issueId)
        // A missing issue folder counts as already deleted and returns true.
        return !issueDir.exists() || deleteRecursive(issueDir)
    }

    override fun deletePublication(publicationId: Int): Boolean {
        val issueDir = getPublicationDir(publicationId)
        return !issueDir.exists() || deleteRecursive(issueDir)
    }

    override fun getFontsDir(): File {
        return File(getReaderDir(), FONTS)
    }

    override fun createIssueStructure(
        publicationId: Int,
        issueId: Int,
        stories: List<StoryDto>
    ): Boolean {
        // The issue, ads and pdfs folders are created in that order, and && stops at the first
        // failure.
        var creationResult = createDirs(getIssueDir(publicationId, issueId)) &&
                createDirs(getAdsDir(publicationId, issueId)) &&
                createDirs(getPdfDir(publicationId, issueId))
        stories.forEach {
            val storyId = it.id
            // Once creationResult is false, && skips createDirs for the remaining stories. A
            // failure on the second of three stories therefore leaves the third folder uncreated.
            creationResult = (creationResult && createDirs(
                getStoryDir(
                    publicationId,
                    issueId,
                    storyId
                )
            ))
        }
        return creationResult
    }

    private fun getBaseSubDirectory(subDir: String): File {
        return File(this.getBaseDir(), subDir)
    }

    /**
     * Deletes children before the folder itself, because File.delete fails on a non-empty
     * directory. After the first child failure, && skips the remaining siblings and false is
     * returned. A null listing goes straight to deleting the folder.
     */
    private fun deleteRecursive(fileOrDir: File?): Boolean {
        if (fileOrDir == null) {
            return false
        }

        if (fileOrDir.isDirectory) {
            val children: Array<File>? = fileOrDir.listFiles()
            if (children != null) {
                var result = true
                children.forEach {
                    result = result && deleteRecursive(it)
                }
                if (!result) {
                    return false
                }
            }
        }
        return fileOrDir.delete()
    }

    private fun getArticleFileName(publicationId: Int, issueId: Int, storyId: Int): String {
        // Ids are joined without separators, in publication, story, issue order. Publication 1,
        // story 23 and issue 4 give article_1234.html.
        return "article_$publicationId$storyId$issueId.html"
    }

    private fun getPreviewArticleFileName(issueId: Int, storyId: Int): String {
        return "preview_$storyId$issueId.html"
    }

    override fun getFileNameFromUrl(url: URL): String {
        return try {
            url.file.substring(url.file.indexOf('/') + 1)
                .split("?").run {
                    subList(0, indexOfLast { it.isNotEmpty() } + 1)
                }[0]
                .split("#").run {
                    subList(0, indexOfLast { it.isNotEmpty() } + 1)
                }[0]
        } catch (e: IndexOutOfBoundsException) {
            Logger2.i("Error getting file from URL: $url")
            ""
        }
    }

    override fun getArticleDir(): File {
        return File(getPublicationsDir(), ARTICLES)
    }

    override fun getArticleFile(publicationId: Int, issueId: Int, storyId: Int): File {
        return File(getArticleDir(), getArticleFileName(publicationId, issueId, storyId))
    }

    override fun getPreviewArticleDir(): File {
        return File(getPublicationsDir(), PREVIEW_ARTICLES)
    }

    override fun getPreviewArticleFile(issueId: Int, storyId: Int): File {
        return File(getPreviewArticleDir(), getPreviewArticleFileName(storyId, issueId))
    }

    override fun getAdsFile(publicationId: Int, issueId: Int, file: String): File {
        return File(
            File(
                getIssueDir(publicationId, issueId),
                ADS
            ),
            file
        )
    }

    override fun getPdfFullFile(publicationId: Int, issueId: Int): File {
        return File(getPdfDir(publicationId, issueId), ALL_PAGES_PDF)
    }

    override fun getPdfThumbsDir(publicationId: Int, issueId: Int): File {
        // Creates the thumbs folder as a side effect, so getPdfThumbFile always returns a file
        // whose parent exists.
        val thumbsDir = File(getPdfDir(publicationId, issueId), THUMBS)
        if (!thumbsDir.exists()) {
            thumbsDir.mkdirs()
        }
        return thumbsDir
    }

    override fun getPdfThumbFile(publicationId: Int, issueId: Int, pdfIndex: Int): File {
        // Zero-padded to six digits, so index 7 gives 000007.jpg.
        return File(
            getPdfThumbsDir(publicationId, issueId),
            String.format(Locale.getDefault(), "%06d.jpg", pdfIndex)
        )
    }

    override fun putContentInFile(content: String, where: File) {
        try {
            // FileOutputStream truncates an existing file, so old content is replaced. A new file
            // gets its parent folders first.
            var indexFileCreated = where.exists()
            if (!indexFileCreated) {
                val templateFolder = where.parentFile
                createDirs(templateFolder!!)
                indexFileCreated = where.createNewFile()
            }
            if (indexFileCreated) {
                FileOutputStream(where).use { fos ->
                    fos.write(content.toByteArray())
                }
            } else {
                Logger2.e("Error creating index.html story file")
            }
        } catch (ignore: Exception) {
            Logger2.e("Error creating index.html story file: " + ignore.message)
        }
    }

    override fun removePdfFiles(publicationId: Int, issueId: Int) {
        val pdfDir = getPdfDir(publicationId, issueId)
        if (pdfDir.exists()) {
            // Strips a leading run of digits and one dot before testing the suffix. 000007.pdf
            // becomes pdf and is removed. all_pages.pdf has no leading digits but still ends in
            // pdf, so it is removed too. The thumbs folder is skipped because it is not a file.
            val deleteFilter = { file: File ->
                file.isFile && file.name
                    .replaceFirst(Regex("^\\d*[.]"), "")
                    .endsWith("pdf")
            }
            pdfDir.listFiles(deleteFilter)!!.forEach { it.delete() }
        }
    }

    override fun getReaderDir(): File {
        return getBaseSubDirectory(READER_DIR)
    }

    override fun getPublicationsDir(): File {
        return getBaseSubDirectory(CALNOVO_MAGAZINES_DIR)
    }

    override fun getTemplateImagesDir(): File {
        return File(getReaderDir(), IMAGES)
    }

    override fun getIssueDir(publicationId: Int, issueId: Int): File {
        // Ids become folder names through toString, so publication 3 and issue 42 resolve to
        // <base>/Magazines/3/42.
        return File(getPublicationDir(publicationId), issueId.toString())
    }

    override fun getPublicationDir(publicationId: Int): File {
        return File(getPublicationsDir(), publicationId.toString())
    }

    override fun getIssueFile(publicationId: Int, issueId: Int, fileName: String): File {
        return File(getIssueDir(publicationId, issueId), fileName)
    }

    override fun getAdsDir(publicationId: Int, issueId: Int): File {
        return File(getIssueDir(publicationId, issueId), ADS)
    }

    override fun getPdfDir(publicationId: Int, issueId: Int): File {
        return File(getIssueDir(publicationId, issueId), PDFS)
    }

    override fun getPdfFile(publicationId: Int, issueId: Int, pdfIndex: Int): File {
        val pdfDir = getPdfDir(publicationId, issueId)
        // Page index 12 gives 000012.pdf, a name that removePdfFiles matches after stripping its
        // digit prefix.
        return File(pdfDir, String.format(Locale.getDefault(), "%06d.pdf", pdfIndex))
    }

    override fun getStoryDir(publicationId: Int, issueId: Int, storyId: Int): File {
        return File(getIssueDir(publicationId, issueId), storyId.toString())
    }

    override fun getStoryFile(publicationId: Int, issueId: Int, storyId: Int, fileName: String): File {
        return File(getStoryDir(publicationId, issueId, storyId), fileName)
    }




    override fun exists(file: File): Boolean {
        return file.exists()
    }

    override fun isDirectory(file: File): Boolean {
        return file.isDirectory
    }

    override fun listFiles(file: File): Array<File>? {
        return  file.listFiles()
    }

    override fun delete(file: File): Boolean {
        return file.delete()
    }

    override fun deleteDirectoryContents(directory: File): Boolean {
        var operationResult = false
        // Returns false for a non-directory or an empty directory, because operationResult changes
        // only inside the loop. deleteRecursive is evaluated before allDeleted, so every child is
        // attempted, and the result is true only if all of them were deleted.
        if (directory.isDirectory) {
            var allDeleted = true
            for (subDir in directory.listFiles()!!) {
                allDeleted = deleteRecursive(subDir) && allDeleted
                operationResult = allDeleted
            }
        }
        return operationResult
    }

    override fun deleteRecursively(file: File) {
        // Uses Kotlin's File.deleteRecursively and ignores its boolean result, unlike deleteIssue
        // and deletePublication, which report success.
        file.deleteRecursively()
    }

}
