/*
 * Tells Dagger to supply TokenRepositoryImpl wherever a TokenRepository is injected, without a
 * hand-written provider method.
 */
package com.calnovo.token.di

import com.calnovo.token.data.TokenRepositoryImpl
import com.calnovo.token.domain.TokenRepository
import dagger.Binds
import dagger.Module

@Module
abstract class TokenModule {

    @Binds
    internal abstract fun bindTokenRepository(repository: TokenRepositoryImpl): TokenRepository
}
