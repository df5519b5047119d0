// Replacement, on this machine, for the wikis the reader's word definitions ask
// (com.calnovo.sdk.wiki.domain.WikiResourceManager, setting WikiResourceManager.HOST_PROPERTY):
// answers /{site}/{language}/w/api.php?...&titles=T in the MediaWiki query shape the interactor
// parses ({"query": {"pages": {"<id>": {"title", "extract", "templates"}}}}, page "-1" for a missing
// title) from the word list stubs/wikiserver/words.tsv. Titles match as on a wiki: underscores are
// spaces and the first letter's case does not count.
package wikiserver

import com.calnovo.sdk.wiki.domain.WikiResourceManager
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class WikiServer(private val words: File = File("stubs/wikiserver/words.tsv")) {

    private class Entry(val site: String, val language: String, val title: String, val extract: String, val templates: List<String>)

    private val entries = words.readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { line ->
        val cells = line.split('\t')
        Entry(cells[0], cells[1], cells[2], cells[3], cells.getOrNull(4)?.split(',')?.filter { it.isNotBlank() }.orEmpty())
    }

    private val server = MockWebServer()

    fun start(): WikiServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = serve(request)
        }
        server.start()
        return this
    }

    /** Points the word definitions at this server. */
    fun pointHere(): WikiServer {
        System.setProperty(WikiResourceManager.HOST_PROPERTY, server.url("/").toString())
        return this
    }

    fun shutdown() {
        if (System.getProperty(WikiResourceManager.HOST_PROPERTY) == server.url("/").toString()) {
            System.clearProperty(WikiResourceManager.HOST_PROPERTY)
        }
        server.shutdown()
    }

    private fun normal(title: String) = title.replace('_', ' ').trim().replaceFirstChar { it.lowercaseChar() }

    private fun serve(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val segments = url.pathSegments()
        if (segments.size != 4 || segments[2] != "w" || segments[3] != "api.php") {
            return MockResponse().setResponseCode(404)
        }
        val title = url.queryParameter("titles").orEmpty()
        val found = entries.indexOfFirst {
            it.site == segments[0] && it.language == segments[1] && normal(it.title) == normal(title)
        }
        val page = if (found < 0) {
            "-1" to JSONObject().put("ns", 0).put("title", title.replace('_', ' ')).put("missing", "")
        } else {
            val entry = entries[found]
            val templates = JSONArray()
            entry.templates.forEach { templates.put(JSONObject().put("ns", 10).put("title", it)) }
            (found + 1).toString() to JSONObject().put("pageid", found + 1).put("ns", 0)
                .put("title", entry.title).put("extract", entry.extract).put("templates", templates)
        }
        val body = JSONObject().put("batchcomplete", "")
            .put("query", JSONObject().put("pages", JSONObject().put(page.first, page.second)))
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())
    }
}
