/*
 * Either no PDF, or a file with optional passwords and thumbnail.
 */
package pdf.viewer

import java.io.File

sealed class PdfSource {
    object Empty : PdfSource()
    data class PdfFile(val file: File, val passwords: List<String>?, val thumbnail: File?) : PdfSource()
}
