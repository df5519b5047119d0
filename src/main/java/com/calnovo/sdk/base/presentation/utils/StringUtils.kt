package com.calnovo.sdk.base.presentation.utils

import android.util.Patterns
import java.math.BigInteger
import java.security.MessageDigest

/**
 * String checks and hashing shared by the reader, called from Java and Kotlin.
 */
object StringUtils {

    @JvmStatic
    fun isEmptyOrNull(value: String?): Boolean = value == null || value.isEmpty()

    /** The first of the two values that is neither null nor empty, or null when both are. */
    @JvmStatic
    fun firstNotEmptyOrNull(first: String?, second: String?): String? = when {
        !isEmptyOrNull(first) -> first
        !isEmptyOrNull(second) -> second
        else -> null
    }

    /** The MD5 digest of the UTF-8 bytes, as 32 lower-case hex digits. */
    @JvmStatic
    fun convertToMD5(value: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8))
        return String.format("%032x", BigInteger(1, digest))
    }

    @JvmStatic
    fun isAbsoluteUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true))

    @JvmStatic
    fun isEmail(value: String?): Boolean =
        !isEmptyOrNull(value) && Patterns.EMAIL_ADDRESS.matcher(value!!).matches()
}
