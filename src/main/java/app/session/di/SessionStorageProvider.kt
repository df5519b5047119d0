package app.session.di

import android.content.Context
import app.session3.TokenStorage
import fw.a_2
import iw.b_2

object SessionStorageProvider : (b_2, a_2) -> TokenStorage {
    /**
     * Needs a Context registered in scope; params are not read.
     */
    override fun invoke(scope: b_2, params: a_2): TokenStorage {
        val context = scope.a<Context>(null, Context::class, null)
        val store = TokenStorage(context)
        return store
    }
}
