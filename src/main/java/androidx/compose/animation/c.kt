package androidx.compose.animation

import kotlin.jvm.internal.l_2

object c {
    @JvmStatic
    fun d(obj: Int, message: String) {
        // Only obj == 0 throws. Any other value returns normally.
        if (obj == 0) {
            val e = NullPointerException(l_2.j(message))
            l_2.k(l_2::class.java.name, e)
            throw e
        }
    }

    @JvmStatic
    fun b(prefix: String, separator1: String, separator2: String, separator3: String, suffix: String): String {
        // For example, b("a", "-", "-", "-", "z") returns "a---z".
        return StringBuilder(prefix).append(separator1).append(separator2).append(separator3).append(suffix).toString()
    }

    @JvmStatic
    fun c(builder: StringBuilder, condition: Boolean, terminator: Char): String {
        // This appends "true" or "false" and then the terminator to the caller's builder.
        builder.append(condition)
        builder.append(terminator)
        return builder.toString()
    }

    @JvmStatic
    fun a(start: String, numberBefore: Int, separator: String, numberAfter: Int, end: String): String {
        return StringBuilder(start).append(numberBefore).append(separator).append(numberAfter).append(end).toString()
    }
}
