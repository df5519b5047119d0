package app.di5

import android.content.Context
import app.analytics.ExtendableSessionListener
import app.session.impl.DefaultExtendableSessionListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Singleton definition for [ExtendableSessionListener]. */
object ServiceDefinition : Function2<Scope, ParametersHolder, ExtendableSessionListener> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ExtendableSessionListener {
        // The context is resolved but not passed on.
        scope.get<Context>()
        return DefaultExtendableSessionListener()
    }
}
