package com.calnovo.sdk.base.presentation.utils

import android.util.Patterns
import java.security.MessageDigest

/**
 * String checks and hashing of the reader SDK.
 */
object StringUtils {

    @JvmStatic
    fun isEmptyOrNull(text: String?): Boolean = text.isNullOrEmpty()

    /** [first] unless it is empty or null, else [second]. */
    @JvmStatic
    fun firstNotEmptyOrNull(first: String?, second: String?): String? =
        if (!first.isNullOrEmpty()) first else second

    @JvmStatic
    fun isAbsoluteUrl(url: String?): Boolean = url != null && android.net.Uri.parse(url).isAbsolute

    @JvmStatic
    fun isEmail(text: String?): Boolean = text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /** The MD5 digest of [text] (UTF-8) as 32 lower-case hex digits. */
    @JvmStatic
    fun convertToMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
