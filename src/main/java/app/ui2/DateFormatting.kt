/*
 * Formats ISO date-time strings with a pattern in the DanishLocale.danish locale and capitalises
 * each word, and formats second counts as clock-style durations.
 */
package app.ui2

import logging.Logger2
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object DateFormatting {

    fun formatDateTime(isoString: String, pattern: String): String {
        try {
            // The formatted text is split on dots and then on spaces, so the first lowercase
            // letter of each word is title-cased, e.g. "5. januar 2024" becomes "5. Januar 2024".
            // Any parse or pattern error is logged and yields an empty string.
            return LocalDateTime.parse(isoString, DateTimeFormatter.ISO_DATE_TIME)
                .format(DateTimeFormatter.ofPattern(pattern, DanishLocale.danish))
                .split(".")
                .joinToString(".", transform = SpaceSeparatedMapper.instance)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        return ""
    }

    fun formatDuration(durationInSeconds: Int): String {

        val duration = java.time.Duration.ofSeconds(durationInSeconds.toLong())
        val hours = duration.toHours()
        val minutes = duration.minusHours(hours).toMinutes()
        val seconds = duration.minusHours(hours).minusMinutes(minutes).seconds

        // Hours appear only when non-zero: 125 gives "2:05" and 3725 gives "1:02:05".
        return if (hours == 0L) {
            "%d:%02d".format(minutes, seconds)
        } else {
            "%d:%02d:%02d".format(hours, minutes, seconds)
        }
    }
}
