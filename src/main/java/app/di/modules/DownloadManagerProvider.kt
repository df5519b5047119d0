package app.di.modules

import android.content.Context
import java.util.concurrent.Executors
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DownloadManagerProvider: (Scope, ParametersHolder) -> k2.i_2 {
    override fun invoke(scope: Scope, params: ParametersHolder): k2.i_2 {
        val databaseHelper: k1.c = scope.get<k1.c>()
        val downloadCache: f3.a_2 = scope.get<f3.a_2>()
        // Registered as single, so this cached thread pool is created once; databaseHelper and
        // downloadCache are the same instances DownloadCacheProvider uses.
        return k2.i_2(
            scope.get<Context>(),
            databaseHelper,
            downloadCache,
            e3.r_2.a_2(),
            Executors.newCachedThreadPool()
        )
    }
}
