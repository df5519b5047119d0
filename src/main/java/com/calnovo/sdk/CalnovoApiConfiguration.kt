package com.calnovo.sdk

data class CalnovoApiConfiguration @JvmOverloads constructor(
    val clientId: String,
    val clientSecret: String,
    val newsstandId: Int,
    val applicationId: Int,
    val projectId: Int,
    val sandbox: Boolean = false
) {
    /**
     * Host is not a constructor property, so equals, hashCode and copy ignore it; copy recomputes
     * it from sandbox.
     */
    var host = System.getProperty(HOST_PROPERTY) ?: if (sandbox) {
        "https://sbx-api-sec.reader.example/"
    } else {
        "https://api-sec.reader.example/"
    }

    constructor(
        clientId: String,
        clientSecret: String,
        newsstandId: Int,
        applicationId: Int,
        projectId: Int,
        host: String
    ) : this(
        clientId,
        clientSecret,
        newsstandId,
        applicationId,
        projectId,
        false
    ) {
        // Here sandbox stays false even for a sandbox host; isSandbox reads the host text instead.
        this.host = host
    }

    fun isSandbox() = host.contains("sbx")

    companion object {
        /**
         * Setting that points the library at another server on this machine (the replacement server
         * in stubs/readerserver sets it); unset, the host follows sandbox.
         */
        const val HOST_PROPERTY = "calnovo.api.host"
    }
}
