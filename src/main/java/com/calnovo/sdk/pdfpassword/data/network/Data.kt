/*
 * Gson response body holding the current and legacy password, either of which may be null.
 */
package com.calnovo.sdk.pdfpassword.data.network

data class Data(val legacy_password: String?, val password: String?)
