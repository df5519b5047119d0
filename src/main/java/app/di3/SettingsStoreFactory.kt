package app.di3

import android.content.Context
import app.cast.CastStateTracker
import fw.ParametersHolder
import iw.KoinScope

/**
 * Ignores parameters; builds from the scope's unqualified Context binding.
 */
fun SettingsStoreFactory(): (KoinScope, ParametersHolder) -> CastStateTracker =
    { scope, _ ->
        CastStateTracker(context = scope.get(null, Context::class, null) as Context)
    }
