package com.calnovo.sdk

/** Signs the app's user in and out of the reader library. */
interface CalnovoProAuth {
    /** Stores the user, starts the downloader and syncs the user's bookmarks. */
    fun signIn(userId: Long)

    /** Forgets the user and stops the downloader. */
    fun signOut()
}
