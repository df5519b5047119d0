package app.di

import android.content.Context
import evtaren.MagazineStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the magazine store singleton from the scope's [Context].
 */
object ContextServiceFactory : (Scope, ParametersHolder) -> MagazineStore {
    /**
     * The second parameter is not used; only a Context binding is needed.
     */
    override fun invoke(
        single: Scope,
        it: ParametersHolder,
    ): MagazineStore {
        return MagazineStore(single.get<Context>())
    }
}
