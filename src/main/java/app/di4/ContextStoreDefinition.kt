/*
 * Creates a ContextStore from the scope's Context each time Koin invokes it; resolution fails if
 * no Context binding exists. The companion supplies the definition object.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import task.ContextStore

class ContextStoreDefinition : Function2<Scope, ParametersHolder, ContextStore> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ContextStore {
        val context = scope.get<Context>()
        return ContextStore(context = context)
    }

    companion object {
        val instance: ContextStoreDefinition = ContextStoreDefinition()
    }
}
