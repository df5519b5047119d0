package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import api.ApiClient
import app.testing.apiBaseUrl
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiClientDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Retrofit {
        val interceptors = scope.get<ApiClient>()
        val builder = Retrofit.Builder()
        builder.client(scope.get<OkHttpClient>())
        // ApiClient is initialized each time this definition runs, before the client is built.
        interceptors.initialize()
        val baseUrl = "https://api.service.example"
        // On this machine the setting allerplay.api=mock points the API at the app's own server.
        builder.baseUrl(apiBaseUrl(baseUrl))
        val moshi = scope.get<Moshi>()
        // Lenient JSON, unknown fields ignored, nulls left out.
        val jsonConverterFactory = MoshiConverterFactory.create(moshi).asLenient()
        builder.addConverterFactory(jsonConverterFactory)
        // Every call is subscribed on the io scheduler.
        val schedulerCallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        builder.addCallAdapterFactory(schedulerCallAdapterFactory)
        return builder
            .build()
    }

    companion object {
        val instance: ApiClientDefinition = ApiClientDefinition()
    }
}
