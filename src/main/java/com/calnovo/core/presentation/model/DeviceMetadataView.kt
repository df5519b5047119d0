/*
 * Bundles device, app, user and publisher details into one immutable snapshot, with every value
 * held as a string except the list of auth options.
 */
package com.calnovo.core.presentation.model

/**
 * Being a data class, instances compare and copy field by field.
 */
data class DeviceMetadataView(
    val appName: String,
    val platform: String,
    val deviceInformation: String,
    val androidVersion: String,
    val deviceModel: String,
    val appVersion: String,
    val coreVersion: String,
    val batteryLevel: String,
    val totalSpace: String,
    val freeSpace: String,
    val networkType: String,
    val userId: String,
    val email: String,
    val countryCode: String,
    val language: String,
    val publisherId: String,
    val publisherName: String,
    val publicationId: String,
    val authOptions: List<String>
)
