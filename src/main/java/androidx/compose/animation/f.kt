package androidx.compose.animation

import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log

import dk.fensanix.shared_entities.dto.ActionDto

import app.bridge.DependencyContainer
import app.bridge.InstanceFactory

import kotlin.jvm.internal.l_2

class f : InstanceFactory {

    companion object {
        @JvmStatic
        fun a(option: Int): Int {
            // Only options 1 and 2 are accepted. Anything else throws NullPointerException.
            if (option == 1) {
                return 1
            }
            return if (option == 2) 2 else throw NullPointerException()
        }

        @JvmStatic
        fun b(a: Float, b: Float, c: Float, d: Float): Float {
            // For example, b(2, 3, 4, 5) = (2·3 + 4)·5 = 50.
            return (a * b + c) * d
        }

        @JvmStatic
        fun c(builder: StringBuilder, prefix: String, middle: String, suffix: String): String {
            builder.append(prefix)
            builder.append(middle)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun f(items: Array<Any?>, count: Int, format: String, nullMessage: String, intent: LogIntent) {
            // Only the first count items are formatted. A count above the array size pads with
            // nulls, which print as "null". A negative count throws.
            val mi_line = String.format(format, *items.copyOf(count))
            l_2.f(mi_line, nullMessage)
            log(intent, mi_line)
        }

        @JvmStatic
        fun d(builder: StringBuilder, name: String, prefix: String, dto: ActionDto, suffix: String) {
            builder.append(name)
            builder.append(prefix)
            // dto is appended through its string form.
            builder.append(dto)
            builder.append(suffix)
        }
    }

    override fun create(options: DependencyContainer): Any {
        return FirebaseSessionsRegistrar.f(options)
    }
}
