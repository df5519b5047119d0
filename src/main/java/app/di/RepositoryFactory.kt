/*
 * Builds the magazine reader by taking an API client, the application and the token store from the
 * Koin scope and passing them to its constructor, so all three must be registered in that scope
 * before the reader is first resolved.
 */
package app.di

import android.app.Application
import api.ApiClient
import app.magazine.reader.CalnovoEvtaRen
import app.token.TokenStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the magazine reader singleton from the dependencies of the scope.
 */
internal object RepositoryFactory : (Scope, ParametersHolder) -> CalnovoEvtaRen {
    override fun invoke(
        single: Scope,
        it: ParametersHolder,
    ): CalnovoEvtaRen {
        val apiClient: ApiClient = single.get<ApiClient>()
        val application: Application = single.get<Application>()
        val tokenStore: TokenStore = single.get<TokenStore>()
            val instance: CalnovoEvtaRen =
                CalnovoEvtaRen(apiClient, application, tokenStore)
        return instance
    }
}
