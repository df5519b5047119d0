/*
 * Declares the storage contract the SDK uses for downloaded magazine content. It resolves paths
 * under one base directory, creates the per-issue folder tree, writes story HTML, measures folder
 * sizes, and deletes issues, publications or PDFs. Most path getters take publication, issue and
 * story ids and build nested locations from them, so callers never assemble paths themselves.
 * Plain helpers such as exists, isDirectory, listFiles and delete let callers reach the file
 * system through this interface as well.
 */
package com.calnovo.sdk.filesystem

import com.calnovo.sdk.downloader.data.network.model.StoryDto
import java.io.File
import java.io.IOException
import java.net.URL

interface FileSystemRepository {
    fun createDirs(file: File): Boolean
    fun getBaseDir(): File
    fun createStoryHtmlFile(publicationId: Int, issueId: Int, storyDto: StoryDto)
    /**
     * FileSystemRepositoryImpl throws when the directory is missing or is not a directory. It
     * returns 0 for a directory it cannot list.
     */
    @Throws(IllegalArgumentException::class)
    fun sizeOfDirectory(directory: File): Long
    fun getPublicationsDir(): File
    fun getReaderDir(): File
    fun getTemplateImagesDir(): File
    fun getIssueDir(publicationId: Int, issueId: Int): File
    fun getAdsDir(publicationId: Int, issueId: Int): File
    fun getPdfDir(publicationId: Int, issueId: Int): File
    fun getPdfFile(publicationId: Int, issueId: Int, pdfIndex: Int): File
    fun getPreviewArticleDir():File
    fun getArticleDir():File
    @Throws(IOException::class)
    fun deleteDirectoryFiles()
    fun getBaseDirFromIssueDir(issueDir: File): File
    fun uncompressReaderFiles()
    fun deleteIssue(publicationId: Int, issueId: Int):Boolean
    fun deleteDirectoryContents(directory: File):Boolean
    fun deleteRecursively(file: File)
    fun deletePublication(publicationId: Int):Boolean
    fun getFontsDir():File
    fun createIssueStructure(publicationId: Int, issueId: Int, stories: List<StoryDto>):Boolean
    fun getPdfThumbsDir(publicationId: Int, issueId: Int): File
    fun getFileNameFromUrl(url: URL): String
    fun getArticleFile(publicationId: Int, issueId: Int, storyId: Int): File
    fun getPdfThumbFile(publicationId: Int, issueId: Int, pdfIndex: Int): File
    fun getPreviewArticleFile(issueId: Int, storyId: Int): File
    fun getPdfFullFile(publicationId: Int, issueId: Int): File
    fun exists(file: File): Boolean
    fun putContentInFile(content: String, where: File)
    fun removePdfFiles(publicationId: Int, issueId: Int)
    fun getAdsFile(publicationId: Int, issueId: Int, file: String): File
    fun getPublicationDir(publicationId: Int): File
    fun isDirectory(file: File): Boolean
    /**
     * Null when the path cannot be listed as a directory, as with File.listFiles.
     */
    fun listFiles(file: File):Array<File>?
    fun delete(file: File): Boolean
    fun getIssueFile(publicationId: Int, issueId: Int, fileName: String): File
    fun getStoryDir(publicationId: Int, issueId: Int, storyId: Int): File
    fun getStoryFile(publicationId: Int, issueId: Int, storyId: Int, fileName: String): File
}
