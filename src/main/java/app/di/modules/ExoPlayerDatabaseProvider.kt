package app.di.modules

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExoPlayerDatabaseProvider : (Scope, ParametersHolder) -> StandaloneDatabaseProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): StandaloneDatabaseProvider {
        // applicationContext keeps this singleton from holding a shorter-lived Context.
        // ExoPlayer's own database file, "exoplayer_internal.db".
        return StandaloneDatabaseProvider(scope.get<Context>().applicationContext)
    }
}
