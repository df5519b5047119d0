/*
 * Defines fourteen distinct two-letter string constants that serve as query parameter keys. The
 * JvmName annotation makes Java callers reach them as static fields of DeviceMetadataViewKt.
 */
@file:JvmName("DeviceMetadataViewKt")

package com.calnovo.core.presentation.model

const val APP_NAME_QUERY_PARAM = "an"
const val PLATFORM_QUERY_PARAM = "pl"
const val ANDROID_VERSION_QUERY_PARAM = "os"
const val DEVICE_MODEL_QUERY_PARAM = "de"
const val APP_VERSION_QUERY_PARAM = "av"
const val CORE_VERSION_QUERY_PARAM = "cv"
const val BATTERY_LEVEL_QUERY_PARAM = "bl"
const val TOTAL_SPACE_QUERY_PARAM = "st"
const val FREE_SPACE_QUERY_PARAM = "sf"
const val NETWORK_TYPE_QUERY_PARAM = "nt"
const val USER_ID_QUERY_PARAM = "ui"
const val COUNTRY_CODE_QUERY_PARAM = "cc"
const val LANGUAGE_QUERY_PARAM = "la"
/**
 * This key is a single string, while the matching view field holds a list.
 */
const val AUTH_OPTIONS_QUERY_PARAM = "ao"
