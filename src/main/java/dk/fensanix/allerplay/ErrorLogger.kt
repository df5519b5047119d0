package dk.fensanix.allerplay

/**
 * Gives the logging call the (Throwable) -> Unit shape, so it can be passed as a function value.
 */
object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable): Unit {
        rw.a_2.a.c(error)
    }

}
