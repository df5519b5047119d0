package video.service

import rw.a_2

/**
 * Shared stateless logger, so Throwable callbacks can pass this object directly.
 */
object ErrorLogger : (Throwable) -> Unit
{
    override fun invoke(p1: Throwable)
    {
        a_2.a.c(p1)
    }
}
