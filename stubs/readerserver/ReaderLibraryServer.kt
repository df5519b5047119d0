// Replacement for the reader library's servers (com.calnovo.*), which this machine cannot reach:
// the API at CalnovoApiConfiguration.host (newsstand issue detail, content, stories, PDF password;
// /oauth/v2/tokens, JWT renewal, tracking; bookmarks get/put/delete) and the CDN the downloader
// fetches files from. It serves the issues of a small data folder (stubs/reader-data: server.json and
// issues/<id>/issue.json with the files it names), issues and checks tokens, enforces the issue's
// entitled users (403) and keeps bookmarks in memory. Not part of the app; started by tests and by
// the start harness, and pointed at by the setting CalnovoApiConfiguration.HOST_PROPERTY.
package readerserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class ReaderLibraryServer(private val dataDir: File = defaultDataDir()) {

    private val server = MockWebServer()
    private val gson = Gson()
    private val settings: JsonObject = readJson(File(dataDir, "server.json")).asJsonObject

    /** Issued access tokens: token to (user id or null for anonymous, expiry in ms). */
    private val tokens = ConcurrentHashMap<String, Pair<Long?, Long>>()

    /** Signed-in devices per user, oldest first (device fingerprints). */
    private val devices = ConcurrentHashMap<Long, MutableList<String>>()

    /** Bookmarks by uuid (the client's fingerprint), in the form the GET returns them. */
    private val bookmarks = ConcurrentHashMap<String, JsonObject>()

    /** Stories read under the metered paywall, per user id ("" for anonymous readers). */
    private val meteredReads = ConcurrentHashMap<String, MutableSet<String>>()

    /** Requests per path (without query), for callers that check how often a path was asked. */
    val requestCounts = ConcurrentHashMap<String, AtomicInteger>()

    /** Every request served, in order, as "METHOD path". */
    val requestLog = CopyOnWriteArrayList<String>()

    /** CDN file names answered only once removed from here (a slow download), and names refused (503). */
    val heldFiles: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val refusedFiles: MutableSet<String> = ConcurrentHashMap.newKeySet()

    lateinit var baseUrl: HttpUrl
        private set

    fun start(): ReaderLibraryServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = serve(request)
        }
        server.start()
        baseUrl = server.url("/")
        return this
    }

    /** Points the reader library at this server (see CalnovoApiConfiguration.HOST_PROPERTY). */
    fun pointLibraryHere(): ReaderLibraryServer {
        System.setProperty(HOST_PROPERTY, baseUrl.toString())
        return this
    }

    fun shutdown() {
        if (System.getProperty(HOST_PROPERTY) == baseUrl.toString()) {
            System.clearProperty(HOST_PROPERTY)
        }
        server.shutdown()
    }

    fun requestsTo(path: String): Int = requestCounts[path]?.get() ?: 0

    private fun serve(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "bad request")
        val path = url.encodedPath()
        val method = request.method ?: "GET"
        requestCounts.getOrPut(path) { AtomicInteger() }.incrementAndGet()
        requestLog.add("$method $path")
        val segments = url.pathSegments()
        return try {
            when {
                segments.firstOrNull() == "cdn" && method == "GET" -> cdnFile(segments)
                path == "/oauth/v2/tokens" && method == "POST" -> clientToken(request)
                path.matches(Regex("/identity/v3/projects/\\d+/jwt/renewal")) && method == "POST" -> renewal(request)
                path.matches(Regex("/identity/v3/projects/\\d+/tracking")) && method == "POST" -> tracking(request)
                path == "/bookmarks/bookmarks" -> withToken(request) { user -> bookmarksCall(method, url, request, user) }
                segments.size >= 5 && segments[0] == "newsstand" && segments[1] == "v2" && segments[2] == "newsstands" &&
                    segments[4] == "issues" && method == "GET" -> withToken(request) { newsstandCall(segments, url) }
                else -> error(404, "not found: $method $path")
            }
        } catch (e: Exception) {
            error(500, e.toString())
        }
    }

    // --- tokens ---

    private fun clientToken(request: RecordedRequest): MockResponse {
        val form = formFields(request.body.readUtf8())
        val known = settings.getAsJsonArray("clients").any {
            val client = it.asJsonObject
            client["client_id"].asString == form["client_id"] && client["client_secret"].asString == form["client_secret"]
        }
        if (form["grant_type"] != "client_credentials" || !known) {
            return error(401, "invalid client")
        }
        return json(200, tokenJson(issueToken(null)))
    }

    /**
     * Renews a user token, also an expired one the server issued: the new one keeps its user. A
     * device that a newer sign-in pushed out of the user's devices gets the device-limit answer
     * (forced logout).
     */
    private fun renewal(request: RecordedRequest): MockResponse {
        val current = knownToken(request) ?: return error(401, "invalid token", "1020100001")
        val user = current.first ?: return error(403, "anonymous token cannot be renewed", "1020100002")
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val fingerprint = body.getAsJsonObject("device")?.get("fingerprint")?.asString ?: return error(400, "device missing")
        val userDevices = devices.getOrPut(user) { mutableListOf() }
        synchronized(userDevices) {
            if (fingerprint !in userDevices) {
                if (userDevices.size >= maxDevices()) return deviceLimit(fingerprint)
                userDevices.add(fingerprint)
            }
        }
        return zenith(tokenJson(issueToken(user)))
    }

    private fun maxDevices(): Int = settings["max_devices_per_user"]?.asInt ?: 2

    /** The body the library reads as CalnovoErrorType.AuthenticationException. */
    private fun deviceLimit(fingerprint: String): MockResponse = json(403, JsonObject().apply {
        addProperty("message", "maximum number of devices reached")
        addProperty("code", DEVICE_LIMIT_FORCED_LOGOUT)
        add("details", JsonObject().apply {
            addProperty("max_devices", maxDevices())
            addProperty("uuid", fingerprint)
        })
    })

    /** Trades a signed tracking token for a user token; the subject claim names the user. */
    private fun tracking(request: RecordedRequest): MockResponse {
        currentToken(request) ?: return error(401, "invalid token", "1020100001")
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val jwt = body["tracking_data"]?.asString ?: return error(400, "tracking_data missing")
        val claims = jwt.split(".").getOrNull(1) ?: return error(400, "malformed tracking token")
        val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(claims))).asJsonObject
        val user = payload["subject"]?.asString?.toLongOrNull() ?: return error(400, "subject missing")
        val fingerprint = payload.getAsJsonObject("device")?.get("fingerprint")?.asString ?: return error(400, "device missing")
        signIn(user, fingerprint)
        return zenith(tokenJson(issueToken(user)))
    }

    /**
     * A sign-in always succeeds: past the user's device limit the oldest device is pushed out and
     * is logged out at its next token renewal.
     */
    private fun signIn(user: Long, fingerprint: String) {
        val userDevices = devices.getOrPut(user) { mutableListOf() }
        synchronized(userDevices) {
            userDevices.remove(fingerprint)
            userDevices.add(fingerprint)
            while (userDevices.size > maxDevices()) userDevices.removeAt(0)
        }
    }

    private fun issueToken(user: Long?): String {
        val token = UUID.randomUUID().toString()
        val lifetime = settings["token_lifetime_seconds"]?.asLong ?: 3600L
        tokens[token] = user to System.currentTimeMillis() + lifetime * 1000
        return token
    }

    private fun tokenJson(token: String): JsonObject = JsonObject().apply {
        addProperty("access_token", token)
        addProperty("expires_in", (tokens.getValue(token).second - System.currentTimeMillis()) / 1000)
        addProperty("token_type", "bearer")
    }

    private fun knownToken(request: RecordedRequest): Pair<Long?, Long>? {
        val header = request.getHeader("Authorization") ?: return null
        return tokens[header.substringAfter(' ', "").trim()]
    }

    private fun currentToken(request: RecordedRequest): Pair<Long?, Long>? =
        knownToken(request)?.takeIf { it.second > System.currentTimeMillis() }

    private fun withToken(request: RecordedRequest, block: (Long?) -> MockResponse): MockResponse {
        val token = currentToken(request) ?: return error(401, "invalid or expired token", "1020100001")
        return block(token.first)
    }

    // --- newsstand ---

    private fun newsstandCall(segments: List<String>, url: HttpUrl): MockResponse {
        val newsstandId = segments[3].toInt()
        if (settings.getAsJsonArray("newsstands").none { it.asInt == newsstandId }) {
            return error(404, "unknown newsstand $newsstandId")
        }
        val issueId = segments.getOrNull(5)?.toIntOrNull() ?: return error(404, "issue id missing")
        val issue = readIssue(issueId)?.takeIf { it["newsstand_id"].asInt == newsstandId }
            ?: return error(404, "unknown issue $issueId")
        val userId = url.queryParameter("user_id")
        return when (segments.getOrNull(6)) {
            null -> zenith(issueDetail(issue))
            "content" -> {
                if (!isEntitled(issue, userId)) return error(403, "user $userId has no access to issue $issueId")
                zenith(issueContent(issue, url.queryParameter("css_content") == "true"))
            }
            "password" -> {
                if (!isEntitled(issue, userId)) return error(403, "user $userId has no access to issue $issueId")
                json(200, JsonObject().apply {
                    add("data", JsonObject().apply {
                        add("legacy_password", null)
                        addProperty("password", issue["pdf_password"].asString)
                    })
                })
            }
            "stories" -> {
                val storyId = segments.getOrNull(7)?.toIntOrNull() ?: return error(404, "story id missing")
                val story = issue.getAsJsonArray("stories").map { it.asJsonObject }.firstOrNull { it["id"].asInt == storyId }
                    ?: return error(404, "unknown story $storyId")
                val preview = url.queryParameter("preview") == "true"
                val entitled = isEntitled(issue, userId)
                // With the metered paywall on, a reader who is not entitled reads a few stories free.
                val paywall = if (!entitled && url.queryParameter("metered_paywall_enabled") == "true") {
                    meteredPaywall(userId, "$issueId/$storyId")
                } else null
                val allowed = !preview && (entitled || paywall?.get("has_access")?.asBoolean == true)
                zenith(withFileUrls(issueId, story.deepCopy()).apply {
                    addProperty("is_allowed", allowed)
                    addProperty("excerpt", story["intro"].asString)
                    if (!allowed) addProperty("content", story["intro"].asString)
                    paywall?.let { add("metered_paywall", it) }
                })
            }
            else -> error(404, "not found")
        }
    }

    /**
     * Counts the stories a reader (by user id, or anonymous) opened under the metered paywall of
     * server.json: a story already counted stays free, a new one is free while the limit allows.
     */
    private fun meteredPaywall(userId: String?, story: String): JsonObject {
        val metered = settings.getAsJsonObject("metered_paywall")
        val maximum = metered["maximum_number_of_free_articles"].asInt
        val read = meteredReads.getOrPut(userId.orEmpty()) { mutableSetOf() }
        val hasAccess = synchronized(read) { story in read || (read.size < maximum && read.add(story)) }
        return metered.deepCopy().apply {
            addProperty("number_of_free_articles_left", maximum - read.size)
            addProperty("has_access", hasAccess)
        }
    }

    /** An issue with no entitled users is open to all; otherwise only the listed user ids read it. */
    private fun isEntitled(issue: JsonObject, userId: String?): Boolean {
        val entitled = issue.getAsJsonArray("entitled_users") ?: return true
        return entitled.size() == 0 || entitled.any { it.asString == userId }
    }

    private fun issueDetail(issue: JsonObject): JsonObject = JsonObject().apply {
        val issueId = issue["id"].asInt
        for (key in listOf("id", "name", "has_pdf", "legacy_issue_id", "has_xml", "binding", "publication", "publish_date")) {
            add(key, issue[key])
        }
        addProperty("cover_image", fileUrl(issueId, issue["cover_image"].asString))
    }

    private fun issueContent(issue: JsonObject, cssContent: Boolean): JsonObject {
        val issueId = issue["id"].asInt
        return JsonObject().apply {
            add("pages", JsonArray().apply {
                issue.getAsJsonArray("pages").forEach { add(withFileUrls(issueId, it.asJsonObject.deepCopy())) }
            })
            add("sections", issue["sections"])
            add("stories", JsonArray().apply {
                issue.getAsJsonArray("stories").forEach { story ->
                    val copy = withFileUrls(issueId, story.asJsonObject.deepCopy())
                    if (!cssContent) copy.getAsJsonObject("template").add("css", JsonArray())
                    add(copy)
                }
            })
            add("ads", JsonArray().apply {
                issue.getAsJsonArray("ads")?.forEach { add(withFileUrls(issueId, it.asJsonObject.deepCopy())) }
            })
        }
    }

    /** Rewrites the data folder's file names into CDN URLs of this server. */
    private fun withFileUrls(issueId: Int, item: JsonObject): JsonObject {
        for (key in listOf("src", "thumbnail", "feature_image")) {
            item[key]?.takeIf { it.isJsonPrimitive }?.let { item.addProperty(key, fileUrl(issueId, it.asString)) }
        }
        item.getAsJsonArray("images")?.forEach { image ->
            if (image.isJsonObject) {
                val obj = image.asJsonObject
                obj.addProperty("image_url", fileUrl(issueId, obj["image_url"].asString))
            }
        }
        item.getAsJsonObject("issue_pdf_image_ads")?.let { ad ->
            ad.addProperty("local_file_url", fileUrl(issueId, ad["local_file_url"].asString))
        }
        item.getAsJsonObject("template")?.let { template ->
            for (key in listOf("css", "fonts", "images")) {
                val files = template.getAsJsonArray(key) ?: continue
                template.add(key, JsonArray().apply { files.forEach { add(fileUrl(issueId, it.asString)) } })
            }
        }
        return item
    }

    private fun fileUrl(issueId: Int, name: String): String =
        baseUrl.newBuilder().addPathSegment("cdn").addPathSegment(issueId.toString()).addPathSegment(name).build().toString()

    private fun cdnFile(segments: List<String>): MockResponse {
        val issueId = segments.getOrNull(1)?.toIntOrNull() ?: return error(404, "no issue")
        val name = segments.getOrNull(2) ?: return error(404, "no file")
        val file = File(File(File(dataDir, "issues"), issueId.toString()), name)
        if (name.contains("..") || name == "issue.json" || !file.isFile) return error(404, "no file $name")
        while (name in heldFiles) Thread.sleep(50)
        if (name in refusedFiles) return error(503, "refused $name")
        val type = when (file.extension) {
            "pdf" -> "application/pdf"
            "png" -> "image/png"
            "css" -> "text/css"
            else -> "application/octet-stream"
        }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(Buffer().write(file.readBytes()))
    }

    private fun readIssue(issueId: Int): JsonObject? {
        val file = File(File(File(dataDir, "issues"), issueId.toString()), "issue.json")
        return if (file.isFile) readJson(file).asJsonObject else null
    }

    // --- bookmarks ---

    private fun bookmarksCall(method: String, url: HttpUrl, request: RecordedRequest, tokenUser: Long?): MockResponse =
        when (method) {
            "GET" -> {
                val users = url.queryParameterValues("query[user_ids][]").filterNotNull().toSet()
                val from = url.queryParameter("query[from]")?.let { parseDate(it) } ?: Date(0)
                val size = url.queryParameter("query[size]")?.toIntOrNull() ?: 100
                val page = url.queryParameter("query[page]")?.toIntOrNull() ?: 1
                val matching = bookmarks.values
                    .filter { it["user_id"].asString in users && !parseDate(it["updated_at"].asString).before(from) }
                    .sortedBy { it["updated_at"].asString + it["uuid"].asString }
                zenith(JsonArray().apply { matching.drop((page - 1) * size).take(size).forEach { add(it) } })
            }
            "PUT" -> {
                val now = formatDate(Date())
                JsonParser.parseString(request.body.readUtf8()).asJsonArray.forEach { element ->
                    val sent = element.asJsonObject
                    if (tokenUser != null && sent["user_id"]?.asString != tokenUser.toString()) return error(403, "bookmark of another user")
                    val uuid = sent["fingerprint"].asString
                    val stored = JsonObject().apply {
                        addProperty("uuid", uuid)
                        for (key in listOf("type", "user_id", "publication_id", "issue_id", "page", "article_id", "article_title",
                            "publication_name", "issue_cover", "thumbnail", "folio_number", "publish_date", "updated_at")) {
                            add(key, sent[key])
                        }
                        add("issue_name", sent["title"])
                        addProperty("created_at", bookmarks[uuid]?.get("created_at")?.asString ?: now)
                        addProperty("is_deleted", false)
                    }
                    bookmarks[uuid] = stored
                }
                MockResponse().setResponseCode(200)
            }
            "DELETE" -> {
                val now = formatDate(Date())
                JsonParser.parseString(request.body.readUtf8()).asJsonArray.forEach { element ->
                    bookmarks[element.asJsonObject["id"].asString]?.let {
                        it.addProperty("is_deleted", true)
                        it.addProperty("updated_at", now)
                    }
                }
                MockResponse().setResponseCode(200)
            }
            else -> error(405, "method not allowed")
        }

    /** The bookmarks the server holds now, for tests that check what a sync sent. */
    fun storedBookmarks(): List<JsonObject> = bookmarks.values.map { it.deepCopy() }

    // --- helpers ---

    private fun zenith(data: JsonElement): MockResponse = json(200, JsonObject().apply {
        addProperty("status", true)
        add("data", data)
    })

    private fun error(code: Int, message: String, internalCode: String = code.toString()): MockResponse =
        json(code, JsonObject().apply {
            addProperty("status", false)
            add("error", JsonObject().apply {
                addProperty("message", message)
                addProperty("internalCode", internalCode)
                addProperty("code", internalCode.toIntOrNull() ?: code)
            })
        })

    private fun json(code: Int, body: JsonElement): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun formFields(body: String): Map<String, String> = body.split("&").filter { it.contains("=") }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }

    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private fun parseDate(text: String): Date = dateFormat().parse(text) ?: Date(0)

    private fun formatDate(date: Date): String = dateFormat().format(date)

    private fun readJson(file: File): JsonElement = file.reader().use { JsonParser.parseReader(it) }

    companion object {
        /** The setting that CalnovoApiConfiguration reads for its host; set by pointLibraryHere. */
        const val HOST_PROPERTY = "calnovo.api.host"

        /** The code the library reads as a device-limit forced logout. */
        const val DEVICE_LIMIT_FORCED_LOGOUT = 1020100051

        /** The data folder: the system property reader.server.data, else stubs/reader-data. */
        fun defaultDataDir(): File = File(System.getProperty("reader.server.data") ?: "stubs/reader-data")
    }
}
