/*
 * Collects request settings and endpoint paths for the backend services. The retry count, timeout
 * and date patterns sit at the top. Below them, each nested service object builds its paths by
 * prefixing a versioned segment, and a Parameters object names the query keys and path
 * placeholders. Every value is a compile-time constant, so the string templates are joined at
 * compile time. Path segments in braces, such as {newsstand_id}, are placeholders that a caller
 * fills using the matching key from Parameters.
 */
package com.calnovo.core.data.constants

/**
 * Constants used during Webservice calls.
 */
object WebserviceConstants {
    /**
     * Declared as Long rather than Int, so it can be handed to code taking a Long count without
     * conversion.
     */
    const val API_RETRIES: Long = 3
    /**
     * Measured in milliseconds, so 10000 is a ten-second limit.
     */
    const val TIME_OUT_MILLIS: Int = 10000
    /**
     * The literal T is quoted, and the pattern letter Z formats the zone as a numeric offset
     * without a colon, such as +0000.
     */
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    /**
     * Uses a space instead of T and has no zone field, so the zone comes from whichever formatter
     * applies the pattern.
     */
    const val LIBRARY_ISSUES_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    object Commerce {
        /**
         * Private, so only the full paths below are visible; Commerce paths have no leading slash,
         * while Identity and Newsstand paths begin with one.
         */
        private const val VERSION = "commerce/v2"
        const val PATH_BRAINTREE_TOKEN = "$VERSION/userpaymentprofiletokens"
        const val PATH_EXCHANGE_RATES = "$VERSION/exchange_rates"
        const val PATH_ORDERS = "$VERSION/orders"
        const val PATH_USER_PAYMENT_PROFILES = "$VERSION/userpaymentprofiles"
        /**
         * Built on PATH_USER_PAYMENT_PROFILES, giving commerce/v2/userpaymentprofiles/{id}; the
         * {id} placeholder pairs with Parameters.GENERIC_ID.
         */
        const val PATH_USER_PAYMENT_PROFILE = "$PATH_USER_PAYMENT_PROFILES/{id}"
        const val PATH_RESTORE_GOOGLE_PURCHASES = "$VERSION/restore_google_purchases"
    }

    object Entitlement {
        private const val VERSION = "entitlement/v2"
        const val PATH_CHECKOUT = "$VERSION/issue_checkouts"
        const val PATH_ENTITLEMENT_ACCESS_VALIDATION = "$VERSION/access_validation"
    }

    object Fulfillment {
        private const val VERSION = "fulfillment/v2"
        const val PATH_ISSUE_SUBSCRIPTIONS = "$VERSION/issue_subscriptions"
        const val PATH_BUNDLE_SUBSCRIPTIONS = "$VERSION/bundle_subscriptions"
    }

    object Identity {
        /**
         * Public here, unlike the private VERSION in most sibling objects, and it starts with a
         * slash.
         */
        const val VERSION = "/identity/v2"
        const val PATH_PREFERENCES = "$VERSION/preferences/{user_id}/projects/{project_id}"
        const val PATH_USER_INFORMATION = "$VERSION/users/{user_id}"
        const val PATH_CHANGE_PASSWORD = "$VERSION/users/change_password"
        const val PATH_DEVICES = "$VERSION/devices"
        const val PATH_REMOTE_AUTHENTICATE = "$VERSION/remote_authentication"
        /**
         * The placeholders {directoryId} and {remote-identifier} keep this exact spelling to match
         * Parameters.DIRECTORY_ID and Parameters.REMOTE_USER_ID.
         */
        const val PATH_REMOTE_USER_DIRECTORY = "$VERSION/directories/{directoryId}/remote_users/{remote-identifier}"
        const val PATH_FORGOT_PASSWORD = "$VERSION/password_reset_tokens"
        const val PATH_MERGE_USERS = "$VERSION/merged_users"
    }

    object Newsstand {
        private const val VERSION = "/newsstand/v2"
        const val PATH_ARCHIVE = "$VERSION/entitlement/archive"
        const val PATH_COMPACT_LISTS = "$VERSION/compact_lists"
        const val PATH_COUNTRY_RESTRICTIONS = "$VERSION/newsstands/country_restrictions"
        const val PATH_NEWSSTANDS = "$VERSION/newsstands"
        /**
         * Resolves to the same string as PATH_NEWSSTANDS, /newsstand/v2/newsstands.
         */
        const val PATH_MATCH_COUNTRY = "$VERSION/newsstands"
        const val PATH_PROJECT_NEWSSTANDS = "$VERSION/projects/{project_id}/newsstands/{country}"
        const val PATH_STOREFRONT = "$VERSION/newsstands/{newsstand_id}/views/storefront"
        const val PATH_PUBLICATION_ISSUE_LIST = "$VERSION/newsstands/{newsstand_id}/publications/{publication_id}/issues"
        const val PATH_PUBLICATION = "$VERSION/newsstands/{newsstand_id}/publications/{publication_id}"
        const val PATH_COUNTRIES_EXPLICIT_CONSENT = "$VERSION/newsstands/projects/{project_id}/configuration"
        const val PATH_CATEGORIES = "$VERSION/newsstands/{newsstand_id}/categories"
        const val PATH_ISSUE_TOC = "$VERSION/newsstands/{newsstand_id}/issues/{issue_id}/toc"
        const val PATH_POST_SIGN_UP = "$VERSION/newsstands/{newsstand_id}/user_registrations"
        /**
         * Distinct from UserData.PATH_FOLLOWED_ITEMS: this path sits under the newsstand service
         * and carries newsstand and user placeholders.
         */
        const val PATH_FOLLOWED_ITEMS = "$VERSION/newsstands/{newsstand_id}/users/{user_id}/followed-items"
        const val PATH_ISSUE = "$VERSION/newsstands/{newsstand_id}/issues/{issue_id}"
        const val PATH_LIBRARY_ISSUES = "$VERSION/newsstands/{newsstand_id}/users/{user_id}/library_issues"
        const val PATH_PRODUCTS = "$VERSION/newsstands/{newsstand_id}/products/{product_id}"
        const val PATH_USER_REGISTRATION = "$VERSION/newsstands/{newsstand_id}/user_registrations/{user_email}"
        const val PATH_SEARCH_PUBLICATIONS = "$VERSION/newsstands/{newsstand_id}/search/publications"
        const val PATH_SEARCH_STORIES = "$VERSION/newsstands/{newsstand_id}/search/stories"
        const val PATH_VERIFICATION = "$VERSION/verification"
    }

    object UserData {
        /**
         * Public and without a leading slash, so the path below reads user-data/v3/followed-items.
         */
        const val VERSION = "user-data/v3"
        const val PATH_FOLLOWED_ITEMS = "$VERSION/followed-items"
        /**
         * Places {user_id} before {newsstand_id}, the reverse of the order used in the
         * newsstand-service paths.
         */
        const val PATH_ARTICLE_RECOMMENDATIONS = "$VERSION/users/{user_id}/newsstands/{newsstand_id}/article-recommendations"
    }

    object FollowedPublicationArticles {
        private const val VERSION = "followed-publication-articles/v3"
        /**
         * Resolves to followed-publication-articles/v3/users/{user_id}/newsstands/{newsstand_id}.
         */
        const val PATH_USER_AND_NEWSSTANDS = "$VERSION/users/{user_id}/newsstands/{newsstand_id}"
    }

    object WhiteWalker {
        private const val VERSION = "whitewalker/v2"
        const val PATH_EXTERNAL_SYNC = "$VERSION/trigger"
    }

    /**
     * Request parameters used by the backend APIs.
     */
    object Parameters {
        /**
         * Has the same value, id, as USER_PROFILE_ID, so both name one key.
         */
        const val GENERIC_ID = "id"
        const val LOCALE = "locale"
        const val NEWSSTAND_ID = "newsstand_id"
        const val USER_ID = "user_id"
        const val SCHEMA = "schema"
        const val TARGET_CURRENCY = "target_currency"
        const val BASE_CURRENCY = "base_currency"
        const val DISPLAY_CURRENCY = "display_currency"
        const val CAMPAIGN_CODE = "campaign_code"
        const val PRODUCT_ID = "product_id"
        const val AUTO_RENEW = "auto_renew"
        const val CURRENCY_CODE = "currency_code"
        const val PAYMENT_HANDLER = "payment_handler"
        const val UDID = "udid"
        const val PLATFORM = "platform"
        const val STATE_CODE = "state_code"
        const val USER_PROFILE_ID = "id"
        const val COUNTRY = "country"
        const val RESOURCE_ID = "resource_id"
        const val RESOURCE_TYPE = "resource_type"
        const val CODE = "code"
        const val OBJECT_ID = "object_id"
        const val OBJECT_TYPE = "object_type"
        const val USER_EMAIL = "user_email"
        const val ISSUE_ID = "issue_id"
        const val ISSUE_CLASSIFICATION = "classification"
        const val LIST_TYPE = "list_type"
        const val PROJECT_ID = "project_id"
        const val RESULTS = "results"
        const val LIMIT = "limit"
        const val OFFSET = "offset"
        const val SEARCH_QUERY = "q"
        const val SEARCH_FQ = "fq"
        const val PAGE = "page"
        const val CATEGORY_ID = "category_id"
        const val SORT = "sort"
        const val MAX_CONTENT_RATING = "content_rating_max"
        const val COUNTRY_CODE = "country_code"
        const val LANGUAGE_CODE = "language_code"
        const val STORY_ID = "story_id"
        const val PUBLICATION_ID = "publication_id"
        const val TOTAL_RESULTS = "total_results"
        const val STATUS = "status"
        const val CATALOG_PUBLICATION_FILTER = "catalog_publication_filter"
        const val CREATED_AT = "created_at"
        const val FROM_DATE = "from_date"
        const val DISTRIBUTION_PLATFORM = "distribution_platform"
        /**
         * Uses a hyphen where most keys use underscores, and DIRECTORY_ID uses camel case; both
         * match the placeholders in Identity.PATH_REMOTE_USER_DIRECTORY.
         */
        const val REMOTE_USER_ID = "remote-identifier"
        const val DIRECTORY_ID = "directoryId"
    }
}
