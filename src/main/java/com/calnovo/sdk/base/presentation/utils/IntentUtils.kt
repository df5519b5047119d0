package com.calnovo.sdk.base.presentation.utils

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT

/**
 * Holds the PendingIntent flags that callers share.
 */
object IntentUtils {

    /**
     * PendingIntent flags: FLAG_UPDATE_CURRENT keeps an existing PendingIntent and replaces its extras,
     * FLAG_IMMUTABLE prevents other apps from modifying the wrapped Intent.
     */
    val flagUpdateCurrent = FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
}
