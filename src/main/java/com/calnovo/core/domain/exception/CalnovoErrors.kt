/*
 * Defines the SDK's error types as classes nested in CalnovoErrorType, each fixing its message
 * text and a numeric code from the private constants. Most extend CalnovoException, while
 * ConfigurationError and SdkNotInitialized extend the unchecked CalnovoRuntimeException. Callers
 * can tell failures apart by type or by code, but a code alone is not always enough:
 * CheckoutExpiredException shares CONTENT_ERROR with ContentError, and ApiError uses the HTTP
 * status itself as its code.
 */
package com.calnovo.core.domain.exception

import androidx.annotation.Keep
import java.io.Serializable

private const val VERSION_ERROR = 10

private const val ACCESS_DENIED = 20

private const val NETWORK_ERROR = 408

private const val MOBILE_DATA_NOT_ALLOWED = 40

private const val INTERNAL_ERROR = 50

private const val CONTENT_ERROR = 60

private const val SDK_NOT_INITIALIZED = 70

private const val CONFIGURATION_ERROR = 80

private const val CANCELLATION_ERROR = 90

private const val EMPTY_SKU_ERROR = 100

class CalnovoErrorType {
    class AndroidVersionException :
        CalnovoException(
            "The current version is lower than the minimum",
            VERSION_ERROR
        )

    @Keep
    class AuthenticationException(
        message: String,
        code: Int,
        val details: Details
    ) : CalnovoException(message, code), Serializable {
    @Keep
        class Details(
            val max_devices: Int,
            val uuid: String
        )
    }

    class AccessDenied(
        val userId: String
    ) : CalnovoException(
        "User $userId has no access granted to this title",
        ACCESS_DENIED
    )

    /**
     * With httpCode 500, zenithCode "Z1" and sdkMessage "boom" the message is "Error 500
     * zenithCode Z1 boom". Without a zenithCode it is "Error 500  boom", with two spaces, and a
     * null sdkMessage prints as "null". Being a data class, it compares equal by these three
     * fields.
     */
    data class ApiError(
        val httpCode: Int,
        val sdkMessage: String?,
        val zenithCode: String? = null
    ) : CalnovoException(
        "Error $httpCode ${zenithCode?.let { "zenithCode $it" }.orEmpty()} $sdkMessage",
        httpCode
    )

    class ConfigurationError(sdkMessage: String) :
        CalnovoRuntimeException(
            sdkMessage,
            CONFIGURATION_ERROR
        )

    class SdkNotInitialized : CalnovoRuntimeException(
        "SDK not initialized",
        SDK_NOT_INITIALIZED
    )

    class NetworkError(
        sdkMessage: String = ""
    ) : CalnovoException(
        "Network error $sdkMessage",
        NETWORK_ERROR
    )

    class InternalError(
        sdkMessage: String = ""
    ) : CalnovoException(
        "Internal error: $sdkMessage",
        INTERNAL_ERROR
    )

    class ContentError(sdkMessage: String = "") : CalnovoException(
        sdkMessage,
        CONTENT_ERROR
    ) {
        /**
         * Secondary form prefixes the issue id: issue 7 with "x" gives "Content error in issue 7 -
         * x".
         */
        constructor(issueId: Int, sdkMessage: String = "") : this(
            "Content error in issue $issueId - $sdkMessage"
        )
    }

    class CheckoutExpiredException : CalnovoException(
        "Your checkout period has expired",
        CONTENT_ERROR
    )

    class MobileDataDownloadNotAllowed : CalnovoException(
        "Mobile data download not enabled",
        MOBILE_DATA_NOT_ALLOWED
    )

    class CancellationException(
        sdkMessage: String = ""
    ) : CalnovoException(
        sdkMessage,
        CANCELLATION_ERROR
    )

    class EmptySku(
        sdkMessage: String = ""
    ) : CalnovoException(
        "Empty sku error: $sdkMessage",
        EMPTY_SKU_ERROR
    )
}
