/*
 * Storage contract for password lists keyed by the issue id string.
 */
package com.calnovo.sdk.pdfpassword.domain

internal interface EncryptedPreferences {
    fun getPdfPasswords(issueId: String): List<String>
    fun setPdfPasswords(issueId: String, passwords: List<String>)
}
