package app.review3

object ThrowableLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // Passes the throwable to rw.a_2.a.c without any message.
        rw.a_2.a.c(e)
    }
}
