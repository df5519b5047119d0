/*
 * Maps the raw HTTP status of a Retrofit response to a RequestStatus. A 200 gives COMPLETE and a
 * 202 gives PROCESSING; any other code, such as 204 or 404, gives ERROR.
 */
package app.account.auth

import app.account.entity.RequestStatus
import java.net.HttpURLConnection
import retrofit2.Response

object ResponseCodeToStatus : (Response<*>) -> RequestStatus {
  override fun invoke(response: Response<*>): RequestStatus {
    return when (response.raw().code()) {
      HttpURLConnection.HTTP_OK -> RequestStatus.COMPLETE
      HttpURLConnection.HTTP_ACCEPTED -> RequestStatus.PROCESSING
      else -> RequestStatus.ERROR
    }
  }
}
