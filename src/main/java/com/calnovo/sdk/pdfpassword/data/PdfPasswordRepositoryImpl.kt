/*
 * Returns the passwords for an issue by reading the encrypted per-issue cache first, and calls the
 * API only on a cache miss. It then stores the mapped result under the issue id as a string.
 */
package com.calnovo.sdk.pdfpassword.data

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.sdk.base.data.api.CalnovoApi
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.pdfpassword.data.network.toList
import com.calnovo.sdk.pdfpassword.data.network.toPdfPassword
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository

internal class PdfPasswordRepositoryImpl(
    private val calnovoApi: CalnovoApi,
    private val userRepository: UserRepository,
    private val encryptedPreferences: EncryptedPreferences
) : PdfPasswordRepository {

    @Throws(CalnovoException::class)
    override suspend fun getPdfPassword(issueId: Int): List<String> {
        val strIssueId = issueId.toString()
        var pdfPasswords = encryptedPreferences.getPdfPasswords(strIssueId)
        // An empty list counts as a miss, so an issue whose response held neither password is
        // fetched again on every call.
        if (pdfPasswords.isEmpty()) {
            pdfPasswords = retryIO {
                calnovoApi.getPdfPassword(userRepository.newsstandId, issueId, userRepository.userId.toString())
                    .toPdfPassword().pdfPassword.toList()
                    .also { encryptedPreferences.setPdfPasswords(strIssueId, it) }
            }
        }
        return pdfPasswords
    }
}
