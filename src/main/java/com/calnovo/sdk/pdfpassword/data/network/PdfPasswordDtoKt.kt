/*
 * Maps the network DTO to domain models and flattens the passwords into a list.
 */
package com.calnovo.sdk.pdfpassword.data.network

import com.calnovo.sdk.pdfpassword.domain.model.PasswordData
import com.calnovo.sdk.pdfpassword.domain.model.PdfPassword

/**
 * The current password comes first, then the legacy one, and nulls are skipped, so the list may be
 * empty.
 */
internal fun PasswordData.toList(): List<String> {
    val list = mutableListOf<String>()
    password?.let { list.add(it) }
    legacy_password?.let { list.add(it) }
    return list
}

private fun Data.toPasswordData() = PasswordData(legacy_password = legacy_password, password = password)

internal fun PdfPasswordDto.toPdfPassword() =
    PdfPassword(pdfPassword = pdfPassword.toPasswordData())
