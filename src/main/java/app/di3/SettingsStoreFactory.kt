/*
 * Supplies a Koin definition that builds a CastStateTracker from the scope's Context and ignores
 * any passed parameters.
 */
package app.di3

import android.content.Context
import app.cast.CastStateTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal fun SettingsStoreFactory(): (Scope, ParametersHolder) -> CastStateTracker =
    { scope, _ ->
        CastStateTracker(context = scope.get<Context>())
    }
