package com.calnovo.sdk.base.presentation.utils;

import android.util.Patterns;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** String helpers of the reader: empty checks, MD5 fingerprints, URL and e-mail tests. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmptyOrNull(String value) {
        return value == null || value.isEmpty();
    }

    /** The first of the values that is neither null nor empty, or null when there is none. */
    public static String firstNotEmptyOrNull(String... values) {
        for (String value : values) {
            if (!isEmptyOrNull(value)) {
                return value;
            }
        }
        return null;
    }

    /** Lower-case hexadecimal MD5 of the UTF-8 bytes of value. */
    public static String convertToMD5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True for a URL with a scheme (http://..., mailto:...), false for a relative path. */
    public static boolean isAbsoluteUrl(String url) {
        return url != null && android.net.Uri.parse(url).isAbsolute();
    }

    public static boolean isEmail(String value) {
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
