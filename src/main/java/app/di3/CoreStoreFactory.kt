package app.di3

import android.content.Context
import app.cast.OwnershipRegistry
import fw.ParametersHolder
import iw.KoinScope

/**
 * Ignores parameters; builds from the scope's unqualified Context binding.
 */
fun CoreStoreFactory(): (KoinScope, ParametersHolder) -> OwnershipRegistry =
    { scope, _ ->
        OwnershipRegistry(context = scope.get(null, Context::class, null) as Context)
    }
