// Replacement, on this machine, for the outside addresses that the app's own mock answers carry:
// podcast and video media (storage.googleapis.com, commondatastorage.googleapis.com,
// cdn.jwplayer.com), the article site (articles.example) and the image hosts of the fixtures. With allerplay.api=mock every answer
// of the mock server has these hosts turned into the server's own address ([LocalAddresses]); the
// media are then served from small local files in stubs/apistubs/media ([MediaResponder]): a short
// silent MP3 for audio, a short MP4 clip and its HLS form for video, a plain PNG for images, by the
// requested file's type.
package apistubs

import app.testing.MockServerSetup
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

object LocalAddresses {

    /** Outside address prefixes and the path on this server that stands for each. */
    private val hosts = listOf(
        "https://storage.googleapis.com/" to "media/",
        "https://commondatastorage.googleapis.com/" to "media/",
        "https://cdn.jwplayer.com/" to "media/",
        "https://file-examples-com.github.io/" to "media/",
        "https://articles.example/" to "",
        "https://cdn.example/images/" to "media/image/",
    ) + listOf(
        "picsum.photos", "images-na.ssl-images-amazon.com", "www.sketchappsources.com", "images.unsplash.com",
        "d3wo5wojvuv7l.cloudfront.net", "i.pinimg.com", "thumbor.forbes.com", "i.redd.it", "mtnsmade.com.au",
        "i.imgur.com", "media2.giphy.com", "hips.hearstapps.com", "images.example", "portraits.example",
    ).map { "https://$it/" to "media/image/" }

    /**
     * [response] to [request] with each outside address of its JSON body pointed at this server,
     * and its items' favourite addresses here (FavouriteResponder.stamp).
     */
    fun rewrite(request: RecordedRequest, response: MockResponse): MockResponse {
        val contentType = response.headers["Content-Type"].orEmpty()
        if (contentType.isNotEmpty() && !contentType.contains("json")) return response
        val body = response.body?.readUtf8() ?: return response
        var local = body
        hosts.forEach { (outside, path) -> local = local.replace(outside, MockServerSetup.url + path) }
        local = FavouriteResponder.stamp(request, local)
        return if (local == body) response else response.setBody(local)
    }
}

object MediaResponder : MockServerSetup.MockResponder {

    /** Folder of the media files, relative to the project root (the working directory of the build). */
    var mediaDir = File("stubs/apistubs/media")

    private val files = mapOf(
        "mp3" to ("silence.mp3" to "audio/mpeg"),
        "mp4" to ("clip.mp4" to "video/mp4"),
        "m3u8" to ("clip.m3u8" to "application/vnd.apple.mpegurl"),
        "ts" to ("clip0.ts" to "video/mp2t"),
        "png" to ("image.png" to "image/png"),
    )

    override fun respond(request: RecordedRequest): MockResponse? {
        val path = ApiStubs.path(request)
        if (!path.startsWith("/media/")) return null
        val kind = if (path.startsWith("/media/image/")) "png" else path.substringAfterLast('.').lowercase()
        val (name, type) = files[kind]
            ?: return ApiStubs.error(404, "No media for $path")
        val bytes = File(mediaDir, name).readBytes()
        // A ranged request (a resumed download, a player seeking) gets that part.
        val range = request.getHeader("Range")?.let { Regex("bytes=(\\d+)-(\\d*)").find(it) }
        val from = range?.groupValues?.get(1)?.toInt() ?: 0
        val to = range?.groupValues?.get(2)?.takeIf { it.isNotEmpty() }?.toInt()?.coerceAtMost(bytes.size - 1) ?: (bytes.size - 1)
        if (from >= bytes.size) return MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */${bytes.size}")
        val response = MockResponse()
            .setHeader("Content-Type", type)
            .setHeader("Accept-Ranges", "bytes")
            .setBody(Buffer().write(bytes, from, to - from + 1))
        return if (range == null) response
        else response.setResponseCode(206).setHeader("Content-Range", "bytes $from-$to/${bytes.size}")
    }
}
