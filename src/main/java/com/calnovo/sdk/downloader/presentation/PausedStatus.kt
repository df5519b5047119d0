package com.calnovo.sdk.downloader.presentation

/**
 * Values are intended to be used to indicate the reason why the download was paused.
 */
enum class PausedStatus {

    /**
     * Both reasons describe network conditions that stop a download.
     */
    MOBILE_DATA_NOT_ENABLED,
    NO_INTERNET_CONNECTION
}
