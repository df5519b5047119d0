package app.account.entity

/** Outcome of an account deletion request: 200 complete, 202 processing, anything else an error. */
enum class RequestStatus {
    COMPLETE, PROCESSING, ERROR
}
