@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

import codecs.CodecQueries
import codecs.CodecSelector

import app.functions.Function2

import values.IntValue

import java.util.ArrayList

import kotlin.jvm.internal.h0_2

import kotlinx.coroutines.flow.noImpl

class e_2 : CodecSelector {

    companion object {
        @JvmStatic
        fun b(state: Int): String {
            // States 1 to 3 map to camel-case names. Any other state throws NullPointerException.
            if (state == 1) {
                return "unknown"
            }
            if (state == 2) {
                return "consented"
            }
            if (state == 3) {
                return "notConsented"
            }
            throw NullPointerException()
        }

        @JvmStatic
        @Composable
        fun c(companion: Alignment.Companion, propagateMinConstraints: Boolean, key: Int): MeasurePolicy {
            // The alignment is always TopStart, whatever the companion provides. The policy is
            // obtained before the key group opens.
            val policy = rememberBoxMeasurePolicy(companion.TopStart, propagateMinConstraints)
            currentComposer.startReplaceableGroup(key)
            return policy
        }

        // noImpl() always throws, so the value is never created.
        @JvmStatic
        fun d(value: Int): IntValue {
            noImpl()
            return IntValue(value)
        }

        @JvmStatic
        fun e(collection: ArrayList<*>, index: Int): Any? {
            // index counts back from the end, so 1 gives the last element. An index of 0 or above
            // the size throws IndexOutOfBoundsException.
            return collection[collection.size - index]
        }

        @JvmStatic
        fun f(h0: h0_2, klass: Class<*>, builderContinued: StringBuilder): String {
            // The class name is appended to the caller's builder, which keeps the added text.
            builderContinued.append(h0.b(klass))
            return builderContinued.toString()
        }

        @JvmStatic
        fun g(p: Int, invokeVariable: Function2<Composer, Int, Unit>, composerInstance: Composer) {
            invokeVariable.invoke(composerInstance, p)
            // These end calls close groups and a node opened earlier, in reverse order. They must
            // stay balanced with those openings.
            composerInstance.endReplaceableGroup()
            composerInstance.endNode()
            composerInstance.endReplaceableGroup()
            composerInstance.endReplaceableGroup()
        }

        @JvmStatic
        fun h(state: Int): String {
            // These are the same states as b but in upper snake case. Unknown states return the
            // text "null" instead of throwing.
            if (state == 1) {
                return "UNKNOWN"
            }
            if (state == 2) {
                return "CONSENTED"
            }
            return if (state == 3) {
                "NOT_CONSENTED"
            } else {
                "null"
            }
        }
    }

    @Throws(CodecQueries.QueryException::class)
    override fun getCodecInfos(key: String, encrypt: Boolean, align: Boolean): List<Any> {
        return CodecQueries.getCodecInfos(key, encrypt, align)
    }
}
