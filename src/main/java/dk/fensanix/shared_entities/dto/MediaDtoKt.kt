@file:JvmName("MediaDtoKt")

package dk.fensanix.shared_entities.dto

import dk.fensanix.shared_entities.domain.Media

import i5.q_2

/**
 * A null receiver and Unknown both become Media.Unknown.
 */
fun MediaDto?.unwrapOrPlaceholder(): Media {
    return this?.unwrap() ?: Media.Unknown
}

/**
 * A null receiver and Unknown both throw with "Unknown media type".
 */
fun MediaDto?.unwrapOrThrow(): Media {
    return this?.unwrap() ?: throw q_2("Unknown media type")
}
