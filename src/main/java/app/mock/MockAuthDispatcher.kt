package app.mock

import app.testing.MockServerSetup
import logging.Logger2
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.Locale

/**
 * Mock responder for authentication endpoints.
 * Handles responses for auth-related API calls (login, password, password reset, new password, sign-up, user deletion).
 */
object MockAuthDispatcher : MockServerSetup.MockResponder {
    // Each flag flips on every call, so its endpoint alternates between failure and success
    private var resetAttempted = false
    private var linkAttempted = false
    private var passwordAttempted = false

    /** The e-mails signed up so far, in this process. */
    val signedUp = HashSet<String>()

    override fun respond(request: RecordedRequest): MockResponse? {
        Logger2.log("Preparing mock response for request: $request")
        // Read from a copy of the request buffer, so responders asked after this one still find
        // the body.
        val body = request.body.clone().readUtf8()


        // This is an exact match on the path. The path includes any query string, so
        // "/auth/login?x=1" falls through to null.
        val path = request.path
        return when (path) {
            "/auth/login" -> MockResponse().apply {
                // 200 is the default. The failure branch replaces it with 404 before the body is
                // set.
                setResponseCode(200)
                // This is a plain substring check anywhere in the raw body, so any field
                // containing "test" logs in.
                if (body.contains("test")) {
                    // success
                    val response = """
                        {
                           "userId": "3252332",
                          "accessToken": "fthgjfhdfgvtdjytfgh",
                          "refreshToken": "afseyfgakwgefkauywefgukawef"
                        }
                    """.trimIndent()
                    setBody(response)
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
                // As with login, any occurrence of "1234" in the body succeeds.
                if (body.contains("1234")) {
                    val response =
                        """
                        {
                           "userId": "3252332",
                          "accessToken": "fthgjfhdfgvtdjytfgh",
                          "refreshToken": "afseyfgakwgefkauywefgukawef"
                        }
                    """.trimIndent()
                    setBody(response)
                } else {
                    setResponseCode(404)
                    val response = """
                        {
                          "errorMessage": "Please make sure the password is 1234",
                          "debugMessage": "Some amazing debug message here",
                          "passwordError": "Password is not 1234"
                        }
                    """.trimIndent()
                    setBody(response)
                }
            }
            "/auth/reset-password" -> MockResponse().apply  {
                // The flag is flipped before the check. The first call fails with 400, the next
                // returns 202 with no body, and so on. The state lives in this singleton object,
                // so it carries over between requests and tests in the same process.
                resetAttempted = !resetAttempted
                if (resetAttempted) {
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
                    setResponseCode(202)
                }
            }
            "/auth/new-password" -> MockResponse().apply {
                if (request.method?.lowercase(Locale.US) == "get") {
                    // GET calls keep their own flag, separate from the other-method branch below.
                    // Each of the two alternates on its own.
                    linkAttempted = !linkAttempted
                    if (linkAttempted) {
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
                    passwordAttempted = !passwordAttempted
                    if (passwordAttempted) {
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
                        // success
                        setResponseCode(200)
                        val response = """
                            {
                               "userId": "3252332",
                              "accessToken": "fthgjfhdfgvtdjytfgh",
                              "refreshToken": "afseyfgakwgefkauywefgukawef"
                            }
                        """.trimIndent()
                        setBody(response)
                    }
                }
            }
            "/users" -> if (request.method?.lowercase() == "delete") {
                // success
                MockResponse().apply {
                    setResponseCode(200)
                }
            } else if (request.method?.lowercase() == "post") {
                // Sign-up: each e-mail signs up once; the new user's id is made from the e-mail.
                val email = Regex("\"email\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1).orEmpty()
                MockResponse().apply {
                    if (email.isNotEmpty() && signedUp.add(email)) {
                        setResponseCode(201)
                        setBody("""{"userId": "${"%08x".format(email.hashCode())}", "accessToken": "fthgjfhdfgvtdjytfgh", "refreshToken": "afseyfgakwgefkauywefgukawef"}""")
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
        }
    }
}
