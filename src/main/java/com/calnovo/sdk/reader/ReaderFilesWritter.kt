/*
 * Builds the HTML pages the reader shows for magazine stories, articles and previews, and sets up
 * the reader's support files on disk. Each public page builder passes fixed arguments to a private
 * builder, which writes a head that links reader.js, local.css and stylesheets under a relative
 * reader path, and then writes the body. Those linked files come from a bundled zip, which
 * uncompressReaderFiles unpacks into the reader directory when any required file is missing.
 * replaceFontsIn and replaceImagesIn rewrite relative folder paths inside a stylesheet in place,
 * and replaceImagePathsIn reduces image sources in story markup to bare file names.
 */
package com.calnovo.sdk.reader

import android.content.Context
import android.util.Xml
import com.calnovo.sdk.R
import com.calnovo.sdk.filesystem.FileSystemRepositoryImpl
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import org.xmlpull.v1.XmlPullParser
import logging.Logger2

/**
 * These are the names of the files linked from each page head or checked in the reader directory;
 * isFontsFile and isStyleFile match font.css and style.css only as substrings.
 */
private const val READER_JS_FILENAME = "reader.js"
private const val LOCAL_CSS_FILENAME = "local.css"
private const val FONTS_CSS_FILENAME = "font.css"
private const val STYLE_CSS_FILENAME = "style.css"
private const val DEFAULT_FONT_CSS = "default_font.css"
private const val DEFAULT_STYLE_CSS = "default_style.css"
/**
 * Both prefixes resolve from the generated HTML file: magazine stories go up four directory levels
 * to reach Reader/, and articles go up two.
 */
private const val READER_PATH_MAGAZINES = "./../../../../Reader/"
private const val READER_PATH_ARTICLE = "./../../Reader/"
/**
 * Each relative folder is rewritten to its absolute counterpart, and the absolute form still
 * contains the relative one, so rewriting the same file a second time would add the prefix again.
 */
private const val FONTS_PATH_RELATIVE = "fonts/"
private const val FONTS_PATH_ABSOLUTE = "./../../../../Reader/fonts/"
private const val IMAGES_PATH_RELATIVE = "images/"
private const val IMAGES_PATH_ABSOLUTE = "./../../../../Reader/images/"

/**
 * Builds a magazine story page: image sources in the content become bare file names, and each
 * stylesheet is linked by its file name beside the page.
 */
fun createStoryHtmlFileData(
    storyContent: String,
    cssList: List<String>
): String {

    return createStoryHtmlFileData(
        readerPath = READER_PATH_MAGAZINES,
        storyContent = storyContent,
        localImages = true,
        defaultCss = false,
        cssList = cssList,
        localContentCss = true
    )
}

/**
 * Builds an article page: the content and the stylesheet URLs are used exactly as given, with the
 * reader files two levels up.
 */
fun createArticleHtmlFileData(
    storyContent: String,
    cssList: List<String>
): String {

    return createStoryHtmlFileData(
        readerPath = READER_PATH_ARTICLE,
        storyContent = storyContent,
        localImages = false,
        defaultCss = false,
        cssList = cssList,
        localContentCss = false
    )
}

/**
 * This is the shared story builder; when defaultCss is set, the bundled font and style sheets are
 * linked and cssList is ignored.
 */
@Suppress("LongParameterList")
private fun createStoryHtmlFileData(
    readerPath: String,
    storyContent: String,
    localImages: Boolean = true,
    defaultCss: Boolean = false,
    cssList: List<String> = emptyList(),
    localContentCss: Boolean = true
): String {
    val htmlText = StringBuilder()

    htmlText.append("<!DOCTYPE HTML>")
        .append("<html>")
        .append("<head>")
        .append("<meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\"/>")

    htmlText.append("<script src=\"").append(readerPath).append(READER_JS_FILENAME)
        .append("\"></script>")

    htmlText.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"")
        .append(readerPath).append(LOCAL_CSS_FILENAME)
        .append("\">")

    if (defaultCss) {
        htmlText.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"")
            .append(readerPath).append(DEFAULT_FONT_CSS)
            .append("\">")

        htmlText.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"")
            .append(readerPath).append(DEFAULT_STYLE_CSS)
            .append("\">")
    } else {
        // For local content each entry becomes ./ plus its last non-empty path segment:
        // styles/main.css gives ./main.css, styles/theme/ gives ./theme, and an empty entry or a
        // lone / gives null, which adds no link.
        cssList.forEach {
            var cssFile: String? = it
            if (localContentCss) {
                cssFile = cssFile?.split("/")?.dropLastWhile { head -> head.isEmpty() }
                    ?.lastOrNull()
                    ?.let { p ->
                        "./$p"
                    }
            }

            cssFile?.let {
                htmlText
                    .append("<link rel=\"stylesheet\" type=\"text/css\" href=\"")
                    .append(cssFile)
                    .append("\"/>")
            }
        }
    }

    // The content goes inside an articleBody element within body, and its img sources are
    // flattened first only when localImages is set.
    htmlText.append("</head>")
        .append("<body><articleBody>")
        .append(
            if (localImages) {
                replaceImagePathsIn(storyContent)
            } else {
                storyContent
            }
        )
        .append("</articleBody></body>")
        .append("</html>")

    return htmlText.toString()
}

/**
 * Builds a preview page for articles; it uses the article reader path but always links the default
 * font and style sheets.
 */
fun createPreviewStoryHtmlFileData(
    previewTitle: String,
    previewAuthor: String,
    previewContent: String,
    previewImagePath: String
): String = createPreviewHtmlFileData(
    readerPath = READER_PATH_ARTICLE,
    previewTitle = previewTitle,
    previewAuthor = previewAuthor,
    previewContent = previewContent,
    previewImagePath = previewImagePath
)

private fun createPreviewHtmlFileData(
    readerPath: String,
    previewTitle: String,
    previewAuthor: String,
    previewContent: String,
    previewImagePath: String
): String {
    val htmlText = StringBuilder()

    htmlText.append("<!DOCTYPE HTML>")
        .append("<html>")
        .append("<head>")
        .append("<meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\"/>")

    htmlText.append("<script src=\"").append(readerPath).append(READER_JS_FILENAME)
        .append("\"></script>")

    htmlText.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"")
        .append(readerPath).append(LOCAL_CSS_FILENAME)
        .append("\">")

    htmlText.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"")
        .append(readerPath).append(DEFAULT_FONT_CSS)
        .append("\">")

    htmlText.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"")
        .append(readerPath).append(DEFAULT_STYLE_CSS)
        .append("\">")

    // The title, author, image path and content are appended as they are, with no escaping, so any
    // markup in them is rendered as HTML.
    htmlText.append("</head><body class=\"body\"><articleBody><div id=\"article-body\"><h1 class=\"title\">")
        .append(previewTitle)
        .append("</h1>")

    // The byline block is left out when the author string is empty, and the image block is left
    // out when the image path is empty.
    if (previewAuthor.isNotEmpty()) {
        htmlText.append("<div class=\"byline\"><b>")
            .append(previewAuthor)
            .append("</b></div>")
    }

    if (previewImagePath.isNotEmpty()) {
        htmlText.append("<div class=\"image-block \"><img src=\"")
            .append(previewImagePath)
            .append("\"></img></div>")
    }

    htmlText.append("<div class=\"body\"><p>")
        .append(previewContent)
        .append("</p></div></div></articleBody></body></html>")

    return htmlText.toString()
}

/**
 * Returns true only when the directory has entries and all four required reader files exist; a
 * missing directory makes listFiles return null, which gives false.
 */
private fun existsReaderFiles(readerDir: File): Boolean {
    if (readerDir.listFiles()?.isNotEmpty() != true) {
        return false
    }

    val readerFile = readerFile(readerDir)
    val localCssFile = File(readerDir, LOCAL_CSS_FILENAME)
    val fontsCSSFile = File(readerDir, DEFAULT_FONT_CSS)
    val styleCSSFile = File(readerDir, DEFAULT_STYLE_CSS)

    return (
        readerFile.exists() &&
            localCssFile.exists() &&
            fontsCSSFile.exists() &&
            styleCSSFile.exists()
        )
}

/**
 * Uses a substring match, so default_style.css and paths such as css/style.css also count as style
 * files.
 */
fun isStyleFile(filename: String): Boolean {
    return filename.contains(STYLE_CSS_FILENAME)
}

/**
 * Uses a substring match, so default_font.css also counts as a fonts file.
 */
fun isFontsFile(filename: String): Boolean {
    return filename.contains(FONTS_CSS_FILENAME)
}

private fun readerFile(readerDir: File): File {
    return File(readerDir, READER_JS_FILENAME)
}

/**
 * Rewrites the fonts file in place, turning every fonts/ into the reader's fonts folder path; a
 * missing file is left alone.
 */
@Throws(IOException::class)
fun replaceFontsIn(fontsFile: File) {
    if (fontsFile.exists()) {
        val content = replaceRelativeByAbsolutePath(fontsFile, FONTS_PATH_RELATIVE, FONTS_PATH_ABSOLUTE)
        saveContentInFile(fontsFile, content)
    }
}

/**
 * Maps each img src to its last path segment, then replaces every occurrence of that src text in
 * the content, so images/a/pic.jpg becomes pic.jpg. Repeated sources collapse into one map entry,
 * and a src that ends in / maps to an empty string.
 */
fun replaceImagePathsIn(storyContent: String): String {
    val imgBlock = mutableMapOf<String, String>()
    val parser = Xml.newPullParser()
    var str = storyContent

    // Namespaces are not processed, so a prefixed tag keeps its full name and only a plain img tag
    // matches.
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)

    // The parser gets the content as UTF-8 bytes, and the null encoding leaves it to detect the
    // encoding itself.
    val inputStream: InputStream = ByteArrayInputStream(storyContent.toByteArray(StandardCharsets.UTF_8))
    parser.setInput(inputStream, null)

    var event = parser.next()
    var errorAt = ""
    while (event != XmlPullParser.END_DOCUMENT) {
        // A token that fails to parse is skipped and scanning goes on, so malformed markup never
        // aborts the pass. The loop ends at END_DOCUMENT, or where a failure repeats at the same
        // position, as at the end of truncated markup.
        try {
            event = parser.next()
        } catch (e: Exception) {
            // skip tokens that fail to parse; stop where the parser no longer moves on
            if (errorAt == "${parser.lineNumber}:${parser.columnNumber}") break
            errorAt = "${parser.lineNumber}:${parser.columnNumber}"
            continue
        }
        if (parser.eventType == XmlPullParser.START_TAG) {
            if (parser.name == "img") {
                var src: String?
                for (i in 0 until parser.attributeCount + 1) {
                    src = parser.getAttributeValue(null, "src")
                    if (src != null) {
                        val elements = src.split("/")
                        if (elements.isNotEmpty()) {
                            imgBlock[src] = elements[elements.size - 1]
                            break
                        }
                    }
                }
            }
        }
    }

    // The replacement is plain text over the whole content, not only inside src attributes.
    for ((key, value) in imgBlock) {
        str = str.replace(key, value)
    }

    return str
}

/**
 * Does the same in-place rewrite for a stylesheet, turning images/ into the reader's images folder
 * path.
 */
@Throws(IOException::class)
fun replaceImagesIn(styleFile: File) {
    if (styleFile.exists()) {
        val content = replaceRelativeByAbsolutePath(styleFile, IMAGES_PATH_RELATIVE, IMAGES_PATH_ABSOLUTE)
        saveContentInFile(styleFile, content)
    }
}

/**
 * Reads the file line by line and replaces every occurrence of relativePath. readLine drops line
 * terminators and a \n is added after each line, so the result uses \n endings and ends with one
 * unless the file is empty.
 */
@Throws(IOException::class)
private fun replaceRelativeByAbsolutePath(file: File, relativePath: String, absolutePath: String): String {
    val bufferFile = BufferedReader(InputStreamReader(FileInputStream(file)))
    val sb = StringBuilder()
    var line: String?

    do {
        line = bufferFile.readLine()
        line?.let {
            if (it.contains(relativePath)) {
                sb.append(it.replace(relativePath, absolutePath))
            } else {
                sb.append(it)
            }
            sb.append("\n")
        }
    } while (line != null)

    bufferFile.close()

    return sb.toString()
}

@Throws(IOException::class)
private fun saveContentInFile(file: File, content: String) {
    // Overwrites the file from the start with the content encoded as UTF-8.
    val os = FileOutputStream(file)
    os.write(content.toByteArray())
    os.close()
}

/**
 * Unpacks the bundled reader zip only when existsReaderFiles reports a missing file. Files already
 * present are kept, so a partly filled directory only gets its missing files added.
 */
fun uncompressReaderFiles(context: Context) {
    val readerDirectory = FileSystemRepositoryImpl(context).getReaderDir()

    if (!existsReaderFiles(readerDirectory)) {
        if (!readerDirectory.exists()) {
            readerDirectory.mkdirs()
        }
        uncompressRawFile(context, R.raw.reader_v1, readerDirectory)
    }
}

/**
 * Streams each zip entry into readerDirectory through a 1024-byte buffer.
 */
private fun uncompressRawFile(context: Context, rawId: Int, readerDirectory: File) {
    val zipStream = context.resources.openRawResource(rawId)
    val zis = ZipInputStream(zipStream)
    var ze: ZipEntry?
    val buffer = ByteArray(1024)
    var count: Int
    while (zis.nextEntry.also { ze = it } != null) {
        val filename: String = ze!!.name
        val uncompressedFile = File(readerDirectory.path, filename)
        // Detect zip files with zip slip vulnerability
        val canonicalPath = uncompressedFile.canonicalPath
        // An entry that resolves outside the reader directory is logged and stops extraction with
        // a SecurityException; entries already written stay on disk.
        if (!canonicalPath.startsWith(readerDirectory.path)) {
            Logger2.e("Security exception uncompressing ${uncompressedFile.name}")
            throw SecurityException()
        }

        if (ze!!.isDirectory) {
            if (!uncompressedFile.exists()) {
                uncompressedFile.mkdirs()
            }
        } else {
            // Files that already exist are skipped, not overwritten.
            if (!uncompressedFile.exists()) {
                try {
                    uncompressedFile.createNewFile()
                    val fout = FileOutputStream(uncompressedFile, false)
                    // read returns -1 at the end of the current entry, so this loop copies exactly
                    // one entry.
                    while (zis.read(buffer).also { count = it } > -1) {
                        fout.write(buffer, 0, count)
                    }
                    fout.close()
                } catch (error: IOException) {
                    Logger2.e("Error creating ${uncompressedFile.name} e: ${error.message}")
                    uncompressedFile.delete()
                }
            }
        }
        zis.closeEntry()
    }
    zis.close()
}
