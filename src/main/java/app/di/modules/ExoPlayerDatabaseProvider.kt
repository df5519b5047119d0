package app.di.modules

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExoPlayerDatabaseProvider : (Scope, ParametersHolder) -> k1.c {
    override fun invoke(scope: Scope, params: ParametersHolder): k1.c {
        // applicationContext keeps this singleton from holding a shorter-lived Context.
        return k1.c(
            scope.get<Context>().applicationContext,
            "exoplayer_internal.db",
            null,
            1
        )
    }
}
