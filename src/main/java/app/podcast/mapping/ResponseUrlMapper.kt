/*
 * Extracts the URL of the request behind a Retrofit response's raw OkHttp response.
 */
package app.podcast.mapping

import retrofit2.Response

object ResponseUrlMapper : Function1<Response<*>, String> {
    override fun invoke(response: Response<*>): String {
        return response.raw().request().url().toString()
    }
}
