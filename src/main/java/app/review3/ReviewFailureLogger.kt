package app.review3

object ReviewFailureLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // Unlike ThrowableLogger, this call attaches a message naming the review flow.
        rw.a_2.a.d(e, "Failed to present in-app review flow")
    }
}
