package app.di4

import adapters.SchedulerCallAdapter
import converters.ApiRequestWrapper
import network.ApiClient
import okhttp3.OkHttpClient
import rest.RestClient
import dk.brarono.shapeplus.core.util.SchedulerProvider
import scoping.KoinScope

class ApiClientDefinition : Function2<KoinScope, fw.a_2, Any> {
    override fun invoke(
        scope: KoinScope,
        params: fw.a_2
    ): Any {
        val interceptors = scope.get<ApiClient>()
        val builder = RestClient.RestClientBuilder()

        builder.client = scope.get<OkHttpClient>()

        // ApiClient is initialized each time this definition runs, before the client is built.
        interceptors.initialize()

        val baseUrl = "https://api.service.example"
        builder.baseUrl(baseUrl)

        val moshi = scope.get<l8.y_2>()
        val wrapper = ApiRequestWrapper(moshi, false, false, false)

        // Copy with only the first flag set, giving (moshi, true, false, false).
        val jsonConverterFactory = ApiRequestWrapper(wrapper.moshi, true, wrapper.isStrict, wrapper.isNullSafe)
        builder.interceptors.add(jsonConverterFactory)

        // Throws NullPointerException if no scheduler is set when this runs.
        val scheduler = SchedulerProvider.scheduler
            ?: throw NullPointerException("scheduler == null")

        val schedulerCallAdapterFactory = SchedulerCallAdapter(scheduler)
        builder.callAdapters.add(schedulerCallAdapterFactory)

        return builder
            .build()
    }

    companion object {
        val instance: ApiClientDefinition = ApiClientDefinition()
    }
}
