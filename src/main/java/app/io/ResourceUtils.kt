/*
 * Mixed helpers that share no state: an integer flag supplier, a cancellation check by class name,
 * rectangle rounding, recursive supertype resolution, closing with suppression and internal-name
 * building. resolveSupertype recurses with a shared seen set that ends the recursion on cycles.
 * closeQuietly delegates to addSuppressed so that a close failure does not replace the primary
 * exception.
 */
package app.io

import app.io.d4_2
import android.view.LayoutInflater
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.core.app.ComponentActivity
import com.google.android.gms.internal.measurement.ha_2
import com.google.android.gms.internal.measurement.ka_2
import dk.fensanix.core_ui.viewbinding.ActivityViewBindingProperty
import java.io.Closeable
import kotlin.math.ceil
import kotlin.math.floor

open class MeasurementIntFlagSupplier : d4_2 {
    override fun a(): Any? {
        // Reads the shared holder on every call and narrows J() to an Int.
        return (ha_2.b.get() as ka_2).J().toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = MeasurementIntFlagSupplier()
    }
}

fun isProcessCanceled(throwable: Throwable): Boolean {
    var type: Class<*>? = throwable.javaClass

    while (type != null) {
        // Matches by canonical name on the class and every superclass, so subclasses also count
        // and the named class never has to be loaded.
        if (type.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }

        type = type.superclass
    }

    return false
}

fun toIntRect(rect: Rect): IntRect {
    // Flooring left and top while ceiling right and bottom makes the integer rect cover the float
    // rect. For example, (0.5, 1.2, 3.1, 4.0) becomes (0, 1, 4, 4).
    return IntRect(
        floor(rect.left).toInt(),
        floor(rect.top).toInt(),
        ceil(rect.right).toInt(),
        ceil(rect.bottom).toInt()
    )
}

fun pu.h_2.resolveSupertype(seen: HashSet<Any>): pu.h_2? {
    val typeConstructor = nu.p_2.a.u(this)
    // A type constructor that was already visited yields null, which ends cyclic recursion. Every
    // recursive call below passes null upward.
    if (!seen.add(typeConstructor)) return null

    val commonSuperType = nu.b_2.a_2.x(typeConstructor)
    if (commonSuperType != null) {
        val alternativeType = nu.b_2.a_2.u(commonSuperType)
        val supertype = alternativeType.resolveSupertype(seen) ?: return null
        val commonSuperTypeIsNullable = nu.b_2.a_2.K(nu.p_2.a.u(alternativeType))
            || (alternativeType is pu.i_2 && nu.b_2.a_2.Q(alternativeType))

        return when {
            // Choosing between these branches decides whether the alternative type or the resolved
            // supertype is returned, passed through n0 or unchanged.
            supertype is pu.i_2 && nu.b_2.a_2.Q(supertype) && nu.b_2.a_2.P(this) && commonSuperTypeIsNullable -> {
                nu.p_2.a.n0(alternativeType)
            }
            !nu.b_2.a_2.P(supertype) && nu.p_2.a.m0(this) -> {
                nu.p_2.a.n0(supertype)
            }
            else -> {
                supertype
            }
        }
    } else {
        // Without x(...) and with K false, the type resolves to itself.
        if (!nu.b_2.a_2.K(typeConstructor)) return this
        val alternativeType = nu.b_2.a_2.y(this) ?: return null
        val supertype = alternativeType.resolveSupertype(seen) ?: return null
        val commonSuperType = nu.b_2.a_2.P(this)

        return when {
            !commonSuperType -> supertype
            nu.b_2.a_2.P(supertype) || (supertype is pu.i_2 && nu.b_2.a_2.Q(supertype)) -> this
            else -> nu.p_2.a.n0(supertype)
        }
    }
}

fun Closeable?.closeQuietly(cause: Throwable?) {
    var closeable = this
    var throwableInput = cause

    if (closeable != null) {
        // With no cause, a close failure propagates as is. With a cause, the failure is attached
        // to it as suppressed and swallowed.
        if (throwableInput == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                addSuppressed(throwableInput, closeException)
            }
        }
    }
}

fun computeInternalName(classDescriptor: vs.e_2, jvmDescriptor: String): String {
    val descriptor = classDescriptor
    val classId = us.c.f(cu.c.g(descriptor).i())
    // Uses the classId path when us.c.f finds one, and falls back to ds.d_2.a otherwise. The
    // result is joined to jvmDescriptor with a dot.
    val name = if (classId != null) {
        du.b_2.b(classId).e()
    } else {
        ds.d_2.a(descriptor, ot.b0_2.a)
    }

    return "$name.$jvmDescriptor"
}

