// Replacement for the API's favourites (feature_favourite FavouriteService save/remove at an item's
// favouriteUrl, feature_collection CollectionService favourites page and sub-pages). Every item the
// mock server answers with a favouriteUrl field gets its address on this server,
// favourites/{kind}/{id}, and its isFavourite as the caller's account has it ([stamp]); the item as
// shown is remembered. POST on the address saves it for the caller's account
// (MockAuthDispatcher.userOf), DELETE removes it; GET /favourites gives one tile per kind with the
// number saved (the looks of app/history FavouritesData's tiles), and GET /favourites/{kind} the
// saved items of that kind, each with its own action or else the action that opens the page it was
// first served on, of that page's kind ([opening]): its own page, or the page that listed it. An
// address the server never served: 404.
package apistubs

import app.history.FavouritesData
import app.mock.MockAuthDispatcher
import app.testing.MockServerSetup
import com.squareup.moshi.Moshi
import dk.fensanix.feature_collection.data.entity.FavouritesPageDto
import dk.fensanix.shared_entities.dto.ActionDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.context.GlobalContext

object FavouriteResponder : MockServerSetup.MockResponder {

    /** The kinds, in the favourites page's order: path name, tile title, the item type of the sub-page. */
    private val kinds = listOf(
        Triple("podcast", "Podcast", "podcastEpisode"),
        Triple("video", "Video", "videoEpisode"),
        Triple("article", "Artikel", "article"),
        Triple("perspective", "Perspektiv", "perspective"),
        Triple("ralderix", "Brain bites", "ralderix"),
        Triple("magazine", "Magasiner", "magazine"),
    )

    /** Each item served with a favourite address, as it was shown, by that address. */
    private val shown = HashMap<String, JSONObject>()

    /** Each item served as a whole page (the answer's top object): the path it was served at and the page, by its favourite address. */
    private val pages = HashMap<String, Pair<String, JSONObject>>()

    /** The favourite address of the page each item was first served on (its own where it is the page), by its favourite address. */
    private val savedFrom = HashMap<String, String>()

    /** Saved favourite addresses per account, in the order saved. */
    private val saved = HashMap<String, LinkedHashSet<String>>()

    private fun base() = MockServerSetup.url + "favourites/"

    override fun respond(request: RecordedRequest): MockResponse? {
        val path = ApiStubs.path(request)
        if (!path.startsWith("/favourites")) return null
        val user = MockAuthDispatcher.userOf(request)
        val parts = path.removePrefix("/favourites").trim('/').split('/').filter { it.isNotEmpty() }
        return synchronized(this) {
            val mine = saved.getOrPut(user) { LinkedHashSet() }
            when {
                parts.isEmpty() && request.method == "GET" -> ApiStubs.json(page(mine))
                parts.size == 1 && request.method == "GET" -> ApiStubs.json(subPage(parts[0], mine))
                parts.size >= 2 -> {
                    val url = base() + parts.joinToString("/")
                    when {
                        url !in shown -> ApiStubs.error(404, "No item at $url")
                        request.method == "POST" -> { mine += url; MockResponse().setResponseCode(204) }
                        request.method == "DELETE" -> { mine -= url; MockResponse().setResponseCode(204) }
                        else -> null
                    }
                }
                else -> null
            }
        }
    }

    private fun page(mine: Set<String>): String {
        val looks = FavouritesData.favouritesPage.value.tiles
        val tiles = kinds.mapIndexed { index, (kind, title, _) ->
            val look = looks[index.coerceAtMost(looks.lastIndex)]
            val count = mine.count { it.startsWith(base() + kind + "/") }
            look.copy(
                id = kind, title = title, itemCount = count,
                action = if (count > 0) ActionDto.FavouritesSubPage(url = "favourites/$kind", title = title) else null,
            )
        }
        return GlobalContext.get().get<Moshi>().adapter(FavouritesPageDto::class.java).toJson(FavouritesPageDto(tiles))
    }

    private fun subPage(kind: String, mine: Set<String>): String {
        val type = kinds.firstOrNull { it.first == kind }?.third
        val items = JSONArray()
        mine.filter { it.startsWith(base() + kind + "/") }.forEach { url ->
            val item = shown.getValue(url)
            val media = item.optJSONObject("media") ?: JSONObject().put("type", "image").put("url", "").put("blurHash", JSONObject.NULL)
            val title = item.optString("title").ifEmpty { item.optString("name") }
            val subtitle = item.optString("subtitle").ifEmpty { item.optString("seriesName") }
            items.put(
                JSONObject().put("type", type).put("id", item.getString("id")).put("title", title)
                    .put("subtitle", subtitle).put("description", item.optString("description"))
                    .put("generalSubtitle", subtitle).put("generalDescription", "")
                    .put("media", media)
                    .put("action", item.optJSONObject("action") ?: savedFrom[url]?.let { page ->
                        pages.getValue(page).let { (path, json) -> opening(page.removePrefix(base()).substringBefore('/'), json, path) }
                    } ?: JSONObject.NULL)
                    .put("accessory", JSONObject.NULL).put("playButtonAction", JSONObject.NULL)
                    .put("readButtonAction", JSONObject.NULL)
                    .put("colors", JSONObject().put("backgroundColor", "#da2145").put("foregroundColor", "#ffffff"))
                    .put("podcastCount", 0).put("videoCount", 0).put("articleCount", 0).put("ralderixCount", 0)
                    .put("favouriteUrl", url)
            )
        }
        return JSONObject().put("items", items).toString()
    }

    /**
     * The action of [kind] that opens the page at [path] which served [item] whole, as the app reads
     * it (ActionDtoAdapterFactory); a perspective's also tells its colours, what its page lists and its
     * image's blur hash.
     */
    private fun opening(kind: String, item: JSONObject, path: String): JSONObject? {
        val id = item.getString("id")
        val url = path.removePrefix("/")
        val action = when (kind) {
            "podcast" -> ActionDto.PodcastDetails(id, url)
            "video" -> ActionDto.VideoDetails(id, url)
            "article" -> ActionDto.Article(id, url)
            "ralderix" -> ActionDto.RaldeRixDetails(id, url)
            "magazine" -> ActionDto.MagazineDetails(id, url)
            "perspective" -> {
                val listed = item.optJSONArray("items") ?: JSONArray()
                val types = (0 until listed.length()).map { listed.getJSONObject(it).optString("type") }
                ActionDto.Perspective(
                    id, url, item.optString("title"), item.optString("primaryColor"), item.optString("secondaryColor"),
                    "podcast" in types, "video" in types, "article" in types, "ralderix" in types,
                    item.optJSONObject("media")?.optString("blurHash").orEmpty(),
                )
            }
            else -> return null
        }
        return JSONObject(GlobalContext.get().get<Moshi>().adapter(ActionDto::class.java).toJson(action))
    }

    /** The kind of an item served at [path] with the type field [type]. */
    private fun kindOf(type: String, path: String): String? {
        val text = (type.ifEmpty { path }).lowercase()
        return when {
            text.contains("podcast") || text.contains("tordarex") -> "podcast"
            text.contains("video") -> "video"
            text.contains("perspective") -> "perspective"
            text.contains("ralderix") || text.contains("brainbites") -> "ralderix"
            text.contains("magazine") -> "magazine"
            text.contains("article") || text.contains("prinolin") -> "article"
            else -> null
        }
    }

    /**
     * Gives each item of [body] (answered at [request]'s path: an object with an id and media) whose
     * favouriteUrl is missing, null or empty its favourite address here and its isFavourite as the
     * caller's account has it (the fixtures' own flags are no one's); the body unchanged if it has no item.
     */
    fun stamp(request: RecordedRequest, body: String): String {
        if (!body.contains("\"media\"")) return body
        val json = runCatching { if (body.trimStart().startsWith("[")) JSONArray(body) else JSONObject(body) }.getOrNull() ?: return body
        val path = ApiStubs.path(request)
        val mine = synchronized(this) { saved[MockAuthDispatcher.userOf(request)].orEmpty().toSet() }
        var page: String? = null
        fun walk(node: Any?) {
            when (node) {
                is JSONArray -> for (i in 0 until node.length()) walk(node.opt(i))
                is JSONObject -> {
                    val id = node.optString("id")
                    val kind = kindOf(node.optString("type"), path)
                    val given = if (node.isNull("favouriteUrl")) "" else node.optString("favouriteUrl")
                    // An item: an id and its media (the mock's fixtures leave a null favouriteUrl out).
                    if (node.has("media") && given.isEmpty() && id.isNotEmpty() && kind != null) {
                        val url = base() + kind + "/" + id
                        node.put("favouriteUrl", url)
                        node.put("isFavourite", url in mine)
                        synchronized(this) {
                            if (url !in shown) shown[url] = JSONObject(node.toString())
                            if (node === json) { pages[url] = path to JSONObject(node.toString()); page = url }
                            page?.let { savedFrom.putIfAbsent(url, it) }
                        }
                    }
                    node.keys().forEach { walk(node.opt(it)) }
                }
            }
        }
        walk(json)
        // org.json writes "/" as "\/"; the body keeps plain slashes.
        return json.toString().replace("\\/", "/")
    }
}
