/*
 * Hands Koin PerspectiveAdapters.contentAdapter.value as the JsonAdapter.Factory, building no
 * factory of its own and ignoring its parameters.
 */
package perspective2

import app.perspective.PerspectiveAdapters
import com.squareup.moshi.JsonAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PerspectiveConfigDefinition : Function2<Scope, ParametersHolder, JsonAdapter.Factory> {
    override fun invoke(scope: Scope, params: ParametersHolder): JsonAdapter.Factory =
        PerspectiveAdapters.contentAdapter.value
}
