package app.di.modules

import app.ui2.ResourceUtils
import java.io.File
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DownloadCacheProvider : (Scope, ParametersHolder) -> f3.a_2 {
    override fun invoke(scope: Scope, params: ParametersHolder): f3.a_2 {
        val databaseHelper = scope.get<k1.c>()
        // Uses filesDir of ResourceUtils.context rather than the scope's Context, and shares the
        // k1.c singleton with DownloadManagerProvider.
        return f3.q_2(
            File(ResourceUtils.context.filesDir, "downloads"),
            f3.o_2(),
            databaseHelper
        )
    }
}
