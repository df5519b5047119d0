package app.account.auth

import app.account.entity.RequestStatus
import java.net.HttpURLConnection
import mw.a0_2

object ResponseCodeToStatus : (a0_2) -> RequestStatus {
  override fun invoke(response: a0_2): RequestStatus {
    // Only 200 is complete and 202 is processing. Every other code, including other 2xx codes, is
    // an error.
    return when (response.a.code()) {
      HttpURLConnection.HTTP_OK -> RequestStatus.COMPLETE
      HttpURLConnection.HTTP_ACCEPTED -> RequestStatus.PROCESSING
      else -> RequestStatus.ERROR
    }
  }
}
