/*
 * Standalone top-level helpers and extension functions that share no state: a shared flag
 * supplier, random-range helpers, file read/write/append wrappers, article entry formatting,
 * application lookup from a context, 16-byte block doubling and serializer plumbing. Each function
 * works alone. formatEntry hands its two text pieces to formatWith, and closeQuietly relies on
 * addSuppressed. The file helpers rely on use so that their streams close even when reading or
 * writing throws.
 */
package app.io

import app.io.d4_2
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.resources3.StringResources
import app.ui2.DateFormatting
import app.ui2.ResourceUtils
import com.google.android.gms.internal.measurement.ha_2
import com.google.android.gms.internal.measurement.ka_2
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.viewbinding.BaseFragmentViewBindingProperty
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import podcast.model.ArticleContent
import sr.o0_2

open class MeasurementFlagSupplier : d4_2 {
    /**
     * Reads the shared holder ha_2.b on every call and casts it to ka_2, so the returned value is
     * never cached here.
     */
    override fun a(): Any? {
        return (ha_2.b.get() as ka_2).w()
    }

    companion object {
        @JvmField
        val INSTANCE = MeasurementFlagSupplier()
    }
}

fun mu.e0_2.isDynamic(): Boolean {
    val unwrapped = K0()

    return unwrapped is ou.f || unwrapped is mu.y_2 && unwrapped.O0() is ou.f
}

fun ArticleContent.formatEntry(): String {
    val format = ResourceUtils.getString(StringResources.common_dot_separator_format)
    // The first argument is the source name, or an empty string when source is null. The second is
    // the date rendered with common_date_format. Both go through common_dot_separator_format, and
    // the count of 2 passes exactly these two arguments.
    return formatWith(arrayOf(source?.name ?: "", DateFormatting.formatDateTime(date, ResourceUtils.getString(StringResources.common_date_format))), 2, format, "format(...)")
}

fun Array<Any?>.fillNulls(fromIndex: Int, toIndex: Int) {
    // fromIndex is inclusive and toIndex is exclusive, so fillNulls(1, 3) clears slots 1 and 2.
    // When fromIndex is not below toIndex, nothing is cleared.
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}

fun ht.g_2.createAnnotations(annotationsOwner: mt.d_2): ht.e_2 {
    return ht.e_2(this, annotationsOwner, false)
}

fun addSuppressed(throwable: Throwable, exception: Throwable) {
    // The identity check stops an exception from being recorded as suppressed by itself.
    if (throwable !== exception) {
        `as`.b_2.a.a(throwable, exception)
    }
}

fun buildModule(moduleDeclaration: (ew.a_2) -> Unit): ew.a_2 {
    // The same module object built with false is returned after the declaration lambda has run on
    // it.
    return ew.a_2(false).apply(moduleDeclaration)
}

fun equalsNullable(first: Any?, second: Any?): Boolean {
    // The identity test makes two nulls equal, and a null first argument never reaches equals.
    return first === second || first != null && first.equals(second)
}

fun js.c.a_2.nextLong(range: ls.l_2): Long {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    val last = range.b
    val first = range.a
    // last + 1 is passed as an exclusive bound, which is only possible while it cannot overflow.
    return if (last < Long.MAX_VALUE) {
        js.c.b.d(first, last + 1L)
    } else if (first > Long.MIN_VALUE) {
        // When last is Long.MAX_VALUE, both bounds shift down by one and the result shifts back
        // up. For example, a range from 5 to MAX_VALUE draws from 4 up to MAX_VALUE exclusive,
        // then adds 1.
        js.c.b.d(first - 1L, last) + 1L
    } else {
        // This branch is reached only when the range spans every Long, so neither bound can be
        // shifted.
        js.c.b.c()
    }
}

fun File.readText(charset: Charset): String {
    val fileInputStream = FileInputStream(this)
    // Closing the reader through use also closes the underlying FileInputStream.
    return InputStreamReader(fileInputStream, charset).use { reader ->
        reader.readText()
    }
}

fun resolveEnum(
    classes: Set<Any?>,
    name: Enum<*>,
    specialCallableReferenceClassId: Enum<*>,
    typeRefChainReverseIndex: Any?,
    isNestedCategorySupported: Boolean
): Any? {
    var current = typeRefChainReverseIndex
    return if (isNestedCategorySupported) {
        // name takes priority over specialCallableReferenceClassId when both are in classes.
        val selected = if (classes.contains(name)) {
            name
        } else if (classes.contains(specialCallableReferenceClassId)) {
            specialCallableReferenceClassId
        } else {
            null
        }
        // If name is selected while the incoming value already equals
        // specialCallableReferenceClassId, the result is cleared to null. A non-null incoming
        // value is otherwise kept, and a null one takes the selection.
        if (selected == name && current == specialCallableReferenceClassId) {
            current = null
        } else if (current == null) {
            current = selected
        }
        current
    } else {
        // Without nested support, classes is passed to sr.x_2.L0 unchanged when current is null,
        // and otherwise after narrowing through o0_2.B and sr.x_2.Y0.
        sr.x_2.L0(if (current != null) sr.x_2.Y0(o0_2.B(classes, current)) else classes)
    }
}

fun randomRangeError(from: Number, until: Number): String {
    // The bracket and parenthesis mark the start as inclusive and the end as exclusive, for
    // example "[3, 3)".
    return "Random range is empty: [" + from + ", " + until + ")."
}

fun dv.a_2.encodeTo(encoder: ev.s_2, objectSerializer: zu.b_2, objectSerializer2: Any?) {
    // Reuse slots are sized to the length of f0.k_2.b(4).
    val modeReuseCache = arrayOfNulls<dv.r_2>(f0.k_2.b(4).size)
    // The flag this.a.e selects which of the two composers wraps the encoder.
    val composer = if (this.a.e) ev.i_2(encoder, this) else ev.g_2(encoder)
    ev.f0_2(composer, this, 1, modeReuseCache).g(objectSerializer, objectSerializer2)
}

fun cv.b_2.encodePolymorphic(encoder: bv.e_2, value: Any): zu.i_2 {
    val serializer = encoder.a().Q(value, this.a())

    if (serializer == null) {
        val subClass = kotlin.jvm.internal.g0_2.a.b(value.javaClass)
        val baseClass = this.a()
        val subClassName = subClass.u()
        // Uses the subclass name, or its toString when the name is null. The NullPointerException
        // is thrown only if this call returns.
        es.a_2.Q(subClassName ?: subClass.toString(), baseClass)
        throw NullPointerException()
    }

    return serializer
}

// Doubles a 16-byte block (left shift with conditional reduction by 0x87)
fun doubleBlock(block: ByteArray): ByteArray {
    if (block.size == 16) {
        var result = block.let { ByteArray(it.size) }

        for (index in result.indices) {
            // Shifts each byte left by one and masks it to 8 bits.
            result[index] = ((block[index].toInt() shl 1) and 254).toByte()

            if (index < 15) {
                // Carries the top bit of the next byte into the low bit. Byte 15 has no next byte,
                // so its low bit stays 0 until the step below.
                result[index] = (result[index].toInt() or ((block[index + 1].toInt() shr 7) and 1)).toByte()
            }
        }

        // Sign extension makes (block[0] shr 7) equal to -1 when its top bit is set, so the mask
        // yields 135. For example, 0x80 followed by fifteen zero bytes becomes fifteen zeros and
        // then 135.
        result[15] = (result[15].toInt() xor ((block[0].toInt() shr 7) and 135)).toByte()

        return result
    } else {
        throw IllegalArgumentException("value must be a block.")
    }
}

fun Context.findApplication(): Application {
    if (this is Application) return this

    var context: Context? = this

    // Follows the baseContext chain and stops at the first Application. It throws once the chain
    // reaches a context that is not a wrapper.
    while (context is ContextWrapper) {
        context = context.baseContext

        if (context is Application) {
            return context
        }
    }

    throw IllegalStateException("Could not find an Application in the given context: $this")
}

fun File.writeText(text: String, charset: Charset) {
    // FileOutputStream without the append flag truncates any existing content first.
    FileOutputStream(this).use { output ->
        output.write(text.toByteArray(charset))
    }
}

fun File.appendText(text: String) {
    val charset = wu.a_2.b

    // The append flag keeps existing bytes, and the text is encoded with wu.a_2.b.
    val fileOutputStream = FileOutputStream(this, true)

    return fileOutputStream.use { output ->
        output.write(text.toByteArray(charset))
    }
}

fun qs.f.countItems(): Int {
    return a().size
}
