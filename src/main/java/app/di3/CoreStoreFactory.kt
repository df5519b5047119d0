/*
 * Supplies a Koin definition that builds an OwnershipRegistry from the scope's Context and ignores
 * any passed parameters.
 */
package app.di3

import android.content.Context
import app.cast.OwnershipRegistry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal fun CoreStoreFactory(): (Scope, ParametersHolder) -> OwnershipRegistry =
    { scope, _ ->
        OwnershipRegistry(context = scope.get<Context>())
    }
