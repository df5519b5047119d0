package app.di

import android.app.Application
import api.ApiClient
import app.magazine.reader.CalnovoEvtaRen
import app.token.TokenStore

/**
 * Creates the magazine reader singleton from the dependencies of the scope.
 */
object RepositoryFactory : (iw.b_2, fw.a_2) -> CalnovoEvtaRen {
    /**
     * The scope must provide ApiClient, Application and TokenStore. The second parameter is not
     * used.
     */
    override fun invoke(
        single: iw.b_2,
        it: fw.a_2,
    ): CalnovoEvtaRen {
        val apiClient: ApiClient = single.a(null, ApiClient::class, null)
        val application: Application = single.a(null, Application::class, null)
        val tokenStore: TokenStore = single.a(null, TokenStore::class, null)
            val instance: CalnovoEvtaRen =
                CalnovoEvtaRen(apiClient, application, tokenStore)
        return instance
    }
}
