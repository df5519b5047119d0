package com.calnovo.sharing.domain.repository

import com.calnovo.sharing.model.ShareListener
import com.calnovo.sharing.model.ShareMagazineEntity

interface SharingRepository {

    /**
     * Called to initialize any required fields or objects used to sharing
     */
    fun initialize()

    /**
     * Called to share magazine links
     */
    fun shareMagazineLink(shareMagazineEntity: ShareMagazineEntity)

    /**
     * Two listener getters let callers pick the in-app or external article share path.
     */
    fun getShareArticleListener(): ShareListener
    fun getShareExternalArticleListener(): ShareListener
}
