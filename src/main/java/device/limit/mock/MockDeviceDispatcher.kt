/*
 * Serves the /devices endpoints of the mock server from an in-memory map, keyed by the account
 * that MockAuthDispatcher.userOf reads from each request. respond matches the path prefix without
 * regard to case. It then locks on this object, so the map, the lists and nextId change under one
 * monitor, which is the same one count takes. A GET serialises with the Moshi from Koin's global
 * context, so Koin must be started before then. A POST reads its JSON body, and a DELETE takes the
 * id after the last slash. Any other method or path returns null.
 */
package device.limit.mock

import app.mock.MockAuthDispatcher
import app.testing.MockServerSetup
import com.squareup.moshi.Moshi
import dk.fensanix.feature_device_limit.data.dto.ActiveDeviceDto
import dk.fensanix.feature_device_limit.data.dto.DeviceDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The devices of each account (MockAuthDispatcher.userOf): POST registers the sending device (by its
 * token) unless the account already has [DEVICE_LIMIT] others, which answers 409 LimitReachedError;
 * GET lists them; DELETE /devices/{id} removes one.
 */
object MockDeviceDispatcher : MockServerSetup.MockResponder {

    /** How many devices one account may register. */
    const val DEVICE_LIMIT = 5

    /**
     * The token decides whether a POST is a repeat, and the id is the number written into the
     * device's path.
     */
    private class Registered(val id: Int, val token: String, val device: DeviceDto)

    /** The registered devices, by account id. */
    private val devices = HashMap<String, MutableList<Registered>>()
    /**
     * One counter serves all accounts, and it only increments, so an id is never handed out twice,
     * even after a DELETE.
     */
    private var nextId = 1

    /** How many devices the account [user] has registered. */
    fun count(user: String): Int = synchronized(this) { devices[user]?.size ?: 0 }

    override fun respond(request: RecordedRequest): MockResponse? {
        return if (request.path?.startsWith("/devices", ignoreCase = true) == true) synchronized(this) {
            // getOrPut adds an empty list for an unseen account on any method, so a first GET
            // answers a count of 0 with an empty list.
            val account = devices.getOrPut(MockAuthDispatcher.userOf(request)) { ArrayList() }
            when (request.method?.lowercase()) {
                "get" -> {
                    val responseBody = GlobalContext.get().get<Moshi>()
                        .adapter(ActiveDeviceDto::class.java)
                        .toJson(ActiveDeviceDto(account.size, DEVICE_LIMIT, account.map { it.device }))

                    MockResponse().setResponseCode(200).setBody(responseBody)
                }
                "post" -> {
                    // clone reads a copy of the buffer, so request.body itself is left unconsumed.
                    val sent = JSONObject(request.body.clone().readUtf8())
                    val token = sent.optString("token")
                    // A known token answers 204 without adding anything. Because this check comes
                    // before the limit test, a device already registered still gets 204 when the
                    // account is at five of five.
                    if (account.any { it.token == token }) {
                        MockResponse().setResponseCode(204)
                    } else if (account.size >= DEVICE_LIMIT) {
                        MockResponse().setResponseCode(409).setBody(
                            """{"errorCode": "LimitReachedError", "errorMessage": "Du har nået grænsen på $DEVICE_LIMIT enheder", "debugMessage": "Device limit $DEVICE_LIMIT reached"}"""
                        )
                    } else {
                        val id = nextId++
                        val date = SimpleDateFormat("d. MMM", Locale("da")).format(Date())
                        account += Registered(id, token, DeviceDto(
                            sent.optString("device"), sent.optString("name"), "Registreret $date", "/devices/$id"
                        ))
                        MockResponse().setResponseCode(204)
                    }
                }
                "delete" -> {
                    // A path such as /devices/3 gives 3. A non-numeric tail gives null, which
                    // matches no id and so returns 404, as does an id that belongs to another
                    // account.
                    val id = request.path!!.substringAfterLast('/').toIntOrNull()
                    if (account.removeAll { it.id == id }) MockResponse().setResponseCode(204)
                    else MockResponse().setResponseCode(404)
                }
                else -> null
            }
        } else {
            null
        }
    }

}
