/*
 * Extensions on a nullable MediaDto: a null receiver or Unknown becomes Media.Unknown in
 * unwrapOrPlaceholder and an InvalidDataException in unwrapOrThrow.
 */
@file:JvmName("MediaDtoKt")

package dk.fensanix.shared_entities.dto

import dk.fensanix.shared_entities.domain.Media

import exceptions.InvalidDataException

fun MediaDto?.unwrapOrPlaceholder(): Media {
    return this?.unwrap() ?: Media.Unknown
}

fun MediaDto?.unwrapOrThrow(): Media {
    return this?.unwrap() ?: throw InvalidDataException("Unknown media type")
}
