package com.calnovo.sdk.pdfpassword.domain

import com.calnovo.core.domain.exception.CalnovoException

/**
 * Returns the passwords to try for an issue. Failures are declared as CalnovoException.
 */
interface PdfPasswordRepository {
    @Throws(CalnovoException::class)
    suspend fun getPdfPassword(issueId: Int): List<String>
}
