package app.cache.task

import android.util.Base64OutputStream
import app.content.tracking.ContentViewTracker
import app.cache.task.f
import app.cache.task.l_2
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import java.util.zip.GZIPOutputStream

class HeartbeatTask(val target: Any, val kind: Int) : Callable<Any> {
  override fun call(): Any =
      when (kind) {
        0 -> {
          val controller = target as f
          // Reading the heartbeats and calling b() share one lock, so no task synchronized on the
          // controller runs between them.
          synchronized(controller) {
            val storage = controller.a.get()
            val heartbeats = storage.c()
            storage.b()
            val array = JSONArray()
            for (i in 0 until heartbeats.size) {
              val heartbeat = heartbeats[i] as l_2
              val entry = JSONObject()
              entry.put("agent", heartbeat.b())
              entry.put("dates", JSONArray(heartbeat.a()))
              array.put(entry)
            }
            // Payload shape: {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}.
            val payload = JSONObject()
            payload.put("heartbeats", array)
            payload.put("version", "2")
            val stream = ByteArrayOutputStream()
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            Base64OutputStream(stream, 11).use { base64 ->
              GZIPOutputStream(base64).use { gzip ->
                gzip.write(payload.toString().toByteArray(Charsets.UTF_8))
              }
            }
            // Read only after both streams are closed. The gzip trailer and the last Base64
            // characters are written on close.
            stream.toString("UTF-8")
          }
        }
        else -> {
          val tracker = target as ContentViewTracker
          tracker.impressions.onNext(Unit)
          Unit
        }
      }
}
