package app.mock

import app.testing.MockServerSetup
import logging.Logger2
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.Locale
import java.util.UUID
import org.json.JSONObject

/**
 * Mock responder for authentication endpoints.
 * Handles responses for auth-related API calls (login, password, password reset, new password, sign-up, user deletion).
 * Accounts live in this process: an account that signed up logs in with its own password, changes
 * it (`/auth/password`, refused when the new one is the current one) or sets a new one through the
 * reset link that `/auth/reset-password` sends ([resetLinks]), and is gone once deleted. Each
 * account has its own tokens ("access-<userId>"), by which [userOf] tells the other responders
 * (devices, favourites) who calls. The mock's own test accounts (e-mails containing "test" that did
 * not sign up) still log in with any password.
 */
object MockAuthDispatcher : MockServerSetup.MockResponder {

    /** The mock's own test account: its id and tokens. */
    const val TEST_USER_ID = "3252332"
    private const val TEST_ACCESS_TOKEN = "fthgjfhdfgvtdjytfgh"

    /** The e-mails signed up so far, in this process. */
    val signedUp = HashSet<String>()

    /** The password of each signed-up e-mail. */
    val passwords = HashMap<String, String>()

    /** E-mails whose account was deleted; their login is refused. */
    val deleted = HashSet<String>()

    /** The reset link last sent to each e-mail (the mail the reader opens). */
    val resetLinks = HashMap<String, String>()

    private fun userId(email: String) = "%08x".format(email.hashCode())

    private fun authData(email: String?): String {
        val id = email?.let(::userId) ?: TEST_USER_ID
        val access = if (email == null) TEST_ACCESS_TOKEN else "access-$id"
        val refresh = if (email == null) "afseyfgakwgefkauywefgukawef" else "refresh-$id"
        return """{"userId": "$id", "accessToken": "$access", "refreshToken": "$refresh"}"""
    }

    /** The signed-up e-mail whose access token [request] carries, or null. */
    fun emailOf(request: RecordedRequest): String? {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ") ?: return null
        return synchronized(this) { signedUp.firstOrNull { "access-${userId(it)}" == token } }
    }

    /**
     * The id of the account that sent [request]: the signed-up account of its access token, else
     * the mock's test account (any other caller, as the mock's fixtures have always answered).
     */
    fun userOf(request: RecordedRequest): String = emailOf(request)?.let(::userId) ?: TEST_USER_ID

    private fun field(body: String, name: String): String =
        runCatching { JSONObject(body).optString(name) }.getOrDefault("")

    override fun respond(request: RecordedRequest): MockResponse? {
        Logger2.log("Preparing mock response for request: $request")
        // Read from a copy of the request buffer, so responders asked after this one still find
        // the body.
        val body = request.body.clone().readUtf8()


        // The path without its query: the reset link carries its key as a query parameter.
        val path = request.requestUrl?.encodedPath()
        return synchronized(this) { when (path) {
            "/auth/login" -> MockResponse().apply {
                // 200 is the default. The failure branch replaces it with 404 before the body is
                // set.
                setResponseCode(200)
                val email = field(body, "email")
                val password = field(body, "password")
                // A signed-up account needs its own password; the mock's test accounts (an e-mail
                // containing "test" that never signed up) log in with any.
                if (email in signedUp && passwords[email] == password) {
                    setBody(authData(email))
                } else if (email.contains("test") && email !in signedUp && email !in deleted) {
                    // success
                    setBody(authData(null))
                } else {
                    // failure
                    setResponseCode(404)
                    val response = """
                        {
                          "errorMessage": "Username and password does not match",
                          "debugMessage": "Some amazing debug message about login issue from server here. E.g. Username and password does not match", 
                          "validationErrors": [
                                {
                                "field": "email",
                                "message": "Wrong email!"
                                },
                                {
                                "field": "password",
                                "message": "Wrong password!"
                                }
                            ]
                        }
                    """.trimIndent()
                    setBody(response)
                }
            }
            "/auth/password" -> MockResponse().apply  {
                setResponseCode(200)
                // The signed-in account's password becomes the one sent; an empty one, or the
                // account's current one, is refused.
                val email = emailOf(request)
                val password = field(body, "password")
                if (password.isNotEmpty() && (email == null || passwords[email] != password)) {
                    if (email != null) passwords[email] = password
                    setBody(authData(email))
                } else if (password.isNotEmpty()) {
                    setResponseCode(404)
                    val response = """
                        {
                          "errorMessage": "The new password must differ from the current one",
                          "debugMessage": "Some amazing debug message here",
                          "passwordError": "Password is the current one"
                        }
                    """.trimIndent()
                    setBody(response)
                } else {
                    setResponseCode(404)
                    val response = """
                        {
                          "errorMessage": "Please make sure the password is valid",
                          "debugMessage": "Some amazing debug message here",
                          "passwordError": "Password is too short"
                        }
                    """.trimIndent()
                    setBody(response)
                }
            }
            "/auth/reset-password" -> MockResponse().apply  {
                // A registered e-mail gets a reset link (202, no body); an unknown one is refused.
                val email = field(body, "email")
                if (email !in signedUp) {
                    // failure
                    setResponseCode(400)
                    val response = """
                        {
                          "errorMessage": "Email is not registered",
                          "debugMessage": "Some amazing debug message here"
                        }
                    """.trimIndent()
                    setBody(response)
                } else {
                    resetLinks[email] = MockServerSetup.url + "auth/new-password?key=" + UUID.randomUUID()
                    setResponseCode(202)
                }
            }
            "/auth/new-password" -> MockResponse().apply {
                // The link is valid while it is the last one sent to its e-mail and unused.
                val link = MockServerSetup.url + request.path.orEmpty().removePrefix("/")
                val email = resetLinks.entries.firstOrNull { it.value == link }?.key
                if (request.method?.lowercase(Locale.US) == "get") {
                    if (email == null) {
                        // failure
                        setResponseCode(400)
                        val response = """
                            {
                              "errorMessage": "Password reset link is no longer valid",
                              "debugMessage": "Some amazing debug message here"
                            }
                        """.trimIndent()
                        setBody(response)
                    } else {
                        // success
                        setResponseCode(200)
                    }
                } else {
                    // Every non-GET method lands here, including a null method.
                    val password = field(body, "newPassword")
                    if (email == null || password.isEmpty()) {
                        // failure
                        setResponseCode(400)
                        val response = """
                            {
                              "errorMessage": "Please make sure the password is valid",
                              "debugMessage": "Some amazing debug message here",
                              "passwordError": "Password is too short"
                            }
                        """.trimIndent()
                        setBody(response)
                    } else {
                        // success: the new password works from now on, the link is used up
                        passwords[email] = password
                        resetLinks.remove(email)
                        setResponseCode(200)
                        setBody(authData(email))
                    }
                }
            }
            "/users" -> if (request.method?.lowercase() == "delete") {
                // success: the signed-in account is gone and can no longer log in
                emailOf(request)?.let { deleted += it; signedUp.remove(it); passwords.remove(it); resetLinks.remove(it) }
                MockResponse().apply {
                    setResponseCode(200)
                }
            } else if (request.method?.lowercase() == "post") {
                // Sign-up: each e-mail signs up once; the new user's id is made from the e-mail.
                val email = Regex("\"email\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1).orEmpty()
                MockResponse().apply {
                    if (email.isNotEmpty() && signedUp.add(email)) {
                        deleted.remove(email)
                        passwords[email] = field(body, "password")
                        setResponseCode(201)
                        setBody(authData(email))
                    } else {
                        // 400, not 409: the app reads the body of every 409 as the device-limit error.
                        setResponseCode(400)
                        setBody("""{"errorMessage": "Email is already registered", "debugMessage": "Sign-up with a registered email"}""")
                    }
                }
            } else {
                // Other requests to this path get null, the same as unmatched paths.
                null
            }
            else -> null
        } }
    }
}
