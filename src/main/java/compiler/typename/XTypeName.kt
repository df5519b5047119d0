/*
 * Pairs a Java type name with a Kotlin type name, where the shared unavailable marker matches any
 * Kotlin name. Equality needs equal Java names, then equal Kotlin names unless either side holds
 * the marker. Hashing uses the Java name alone, so instances that match through the marker hash
 * alike. create forwards its three arguments to the constructor.
 */
package compiler.typename

import app.model.o_2
import j8.n_2
import j8.r_2
import java.util.Collections
import k8.s_2

open class XTypeName(
    open val java: n_2,
    open val kotlin: k8.r_2,
    nullability: o_2
) {
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XTypeName) return false

        if (java != other.java) return false

        // If either Kotlin name is the marker, the Java names decide alone: a name whose Kotlin
        // side is unavailable equals any name with the same Java name.
        return kotlin == unavailable ||
            other.kotlin == unavailable ||
            kotlin == other.kotlin
    }

    final override fun hashCode(): Int {
        // Only the Java name is hashed, because equals may ignore the Kotlin name.
        return java.hashCode()
    }

    final override fun toString(): String {
        return buildString {
            append("XTypeName[")
            append(java)
            append(" / ")
            // The marker prints as UNAVAILABLE rather than as its own text.
            if (kotlin != unavailable) {
                append(kotlin)
            } else {
                append("UNAVAILABLE")
            }
            append("]")
        }
    }

    companion object {
        // Predefined type names, built when the class loads; the results are not stored
        init {
            create(n_2.d, s_2.c, o_2.NONNULL)
            create(n_2.B, s_2.a, o_2.NONNULL)
            ia.c.b(Boolean::class)
            ia.c.b(Byte::class)
            ia.c.b(Short::class)
            ia.c.b(Int::class)
            ia.c.b(Long::class)
            ia.c.b(Char::class)
            ia.c.b(Float::class)
            ia.c.b(Double::class)
            ia.c.a(Boolean::class)
            ia.c.a(Byte::class)
            ia.c.a(Short::class)
            ia.c.a(Int::class)
            ia.c.a(Long::class)
            ia.c.a(Char::class)
            ia.c.a(Float::class)
            ia.c.a(Double::class)
            create(
                r_2(Collections.singletonList(n_2.k(Any::class.java)), Collections.emptyList()),
                s_2.l,
                o_2.NONNULL
            )
        }

        @JvmField
        val unavailable = k8.b_2("dagger.spi.internal.shaded.androidx.room.compiler.codegen", "Unavailable")

        fun create(java: n_2, kotlin: k8.r_2, nullability: o_2): XTypeName {
            return XTypeName(java, kotlin, nullability)
        }
    }
}
