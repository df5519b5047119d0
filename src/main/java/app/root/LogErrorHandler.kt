package app.root

object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only logs; the error is not rethrown.
        rw.a_2.a.c(e)
    }
}
