package app.di4

import android.content.Context
import scoping.KoinScope
import task.ContextStore

/**
 * Builds ContextStore from the scope's Context; the parameters argument is not used.
 */
class ContextStoreDefinition : Function2<KoinScope, fw.a_2, Any> {
    override fun invoke(
        scope: KoinScope,
        params: fw.a_2
    ): Any {
        val context = scope.get<Context>()
        return ContextStore(context = context)
    }

    companion object {
        val instance: ContextStoreDefinition = ContextStoreDefinition()
    }
}
