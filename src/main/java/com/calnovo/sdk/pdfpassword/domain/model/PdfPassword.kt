/*
 * Wraps a single PasswordData under the pdfPassword property.
 */
package com.calnovo.sdk.pdfpassword.domain.model

data class PdfPassword(
    val pdfPassword: PasswordData
)
