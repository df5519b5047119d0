package app.di6

import android.content.Context
import app.sources.ContextServiceSource

/**
 * Builds a ContextServiceSource. The cast throws ClassCastException if the resolved value is not a
 * Context.
 */
internal object ContextServiceDefinition : (iw.b_2, fw.a_2) -> Any {
    override fun invoke(scope: iw.b_2, parameters: fw.a_2): Any =
        ContextServiceSource(scope.a(null, Context::class, null) as Context)
}
