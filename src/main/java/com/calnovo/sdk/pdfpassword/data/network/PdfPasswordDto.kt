/*
 * Response wrapper whose JSON key data Gson reads into pdfPassword.
 */
package com.calnovo.sdk.pdfpassword.data.network

import com.google.gson.annotations.SerializedName

data class PdfPasswordDto(@SerializedName("data") val pdfPassword: Data)
