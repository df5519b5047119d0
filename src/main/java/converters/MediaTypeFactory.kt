package converters

import dk.fensanix.shared_entities.domain.Media
import app.date.b_2

/**
 * Only "image" and "gif" map to Media subtypes, and no fallback is registered.
 */
object MediaTypeFactory : () -> l8.l_2.e_2 {
    override fun invoke(): l8.l_2.e_2 = run {
        b_2
            .b(Media::class.java, "type")
            .d(Media.Image::class.java, "image")
            .d(Media.Gif::class.java, "gif")
    }
}
