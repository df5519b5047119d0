/*
 * Enumerates the three auto-delete modes; they carry no stored values.
 */
package com.calnovo.sdk.texttools.presentation

enum class AutoDeleteMode {
    NEVER, WEEK, MONTH
}
