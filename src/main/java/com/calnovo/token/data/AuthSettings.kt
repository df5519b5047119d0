/*
 * Holds auth configuration in one process-wide object. initialize sets the host, client
 * credentials and ids, while the tracking id and token callback are set on their own.
 */
package com.calnovo.token.data

object AuthSettings {

    /**
     * Both ids stay -1 until initialize runs.
     */
    internal var projectId: Int = -1
    internal var applicationId: Int = -1

    /**
     * Reading any lateinit field before its setter runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var host: String
    internal lateinit var clientId: String
    internal lateinit var clientSecret: String
    internal lateinit var trackingId: String
    internal var tokenCallback: TokenCallback? = null

    fun initialize(
        host: String,
        clientId: String,
        clientSecret: String,
        projectId: Int,
        applicationId: Int,
    ) {
        this.host = host
        this.clientId = clientId
        this.clientSecret = clientSecret
        this.projectId = projectId
        this.applicationId = applicationId
    }

    fun setTokenCallback(tokenCallback: TokenCallback) {
        this.tokenCallback = tokenCallback
    }

    fun setTrackingId(trackingId: String) {
        this.trackingId = trackingId
    }
}
