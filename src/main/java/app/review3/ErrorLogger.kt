package app.review3

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // Same call as ThrowableLogger; used for feedback submission failures.
        rw.a_2.a.c(e)
    }
}
