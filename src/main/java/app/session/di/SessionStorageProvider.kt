/*
 * Koin definition that creates a TokenStorage from the Android Context in scope. It is registered
 * as the SessionStore singleton, so every dependent shares one instance.
 */
package app.session.di

import android.content.Context
import app.session3.TokenStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionStorageProvider : (Scope, ParametersHolder) -> TokenStorage {
    override fun invoke(scope: Scope, params: ParametersHolder): TokenStorage {
        val context = scope.get<Context>()
        val store = TokenStorage(context)
        return store
    }
}
