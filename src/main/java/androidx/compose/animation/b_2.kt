package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

import com.google.crypto.tink.shaded.protobuf.l_2

import app.functions.Function3

import reactive.ValueMapper

import app.paywall.model.WebUserSubscriptionDetails

class b_2 : ValueMapper {

    companion object {
        @JvmStatic
        fun a(value: Int, first: Int, second: Int, third: Int): Int {
            return l_2.v(value) + first + second + third
        }

        @JvmStatic
        fun b(prefix: String, first: Int, middle: String, second: Int): String {
            return StringBuilder(prefix).append(first).append(middle).append(second).toString()
        }

        @JvmStatic
        fun c(
            changed: Int,
            content: Function3<SkippableUpdater<*>, Composer, Int, Unit>,
            updater: SkippableUpdater<*>,
            composer: Composer,
            key: Int
        ) {
            // content runs before the key group is opened, so it is not inside that group.
            content.invoke(updater, composer, changed)
            composer.startReplaceableGroup(key)
        }

        @JvmStatic
        fun d(flag: Int, name: String) {
            // A flag of 0 throws NullPointerException mentioning name. Any other value returns
            // normally.
            if (flag == 0) {
                val e = NullPointerException(d_2.b(name, " must not be null"))
                kotlin.jvm.internal.l_2.k(kotlin.jvm.internal.l_2::class.java.name, e)
                throw e
            }
        }
    }

    override fun apply(obj: Any): Any {
        // The input is ignored, and a new "freeAccess" details object is always returned.
        return WebUserSubscriptionDetails("freeAccess")
    }
}
