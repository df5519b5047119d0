/*
 * Holds a legacy password and a current password, and either one may be null.
 */
package com.calnovo.sdk.pdfpassword.domain.model

data class PasswordData(
    val legacy_password: String?,
    val password: String?
)
