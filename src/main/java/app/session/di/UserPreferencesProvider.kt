/*
 * Koin factory function: each invoke builds a new UserPreferences from the scope's Context and
 * SessionStore, ignoring the passed parameters.
 */
package app.session.di

import android.content.Context
import app.preferences.UserPreferences
import app.session.SessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserPreferencesProvider : (Scope, ParametersHolder) -> UserPreferences {
    override fun invoke(scope: Scope, params: ParametersHolder): UserPreferences =
        UserPreferences(scope.get<Context>(), scope.get<SessionStore>())
}
