/*
 * Composable that plays a bundled raw video in a PlayerView without controls, sized through an
 * aspect-ratio layout; one remembered ExoPlayer is loaded and started when the effect enters and
 * returned wrapped in ReleaseOnDispose as the effect's disposal result.
 */
package app.compose.effects

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.exoplayer2.ui.PlayerView

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import app.resources18.ColorIds
import app.ui2.AspectRatioMeasure
import app.ui2.ResourceUtils

@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    rawResource: Int,
    looping: Boolean,
    aspectRatio: Float,
) {
    val context = LocalContext.current
    // remember has no keys, so looping is read only when the player is built; a later change of
    // looping does not alter the repeat mode.
    val player = remember {
        ExoPlayer.Builder(context).build().also{
            it.prepare()
            // loop the video
            if(looping) it.repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    // Keyed on Unit, this runs once while the composable stays in composition, so a different
    // rawResource passed later is not loaded.
    DisposableEffect(Unit) {
        val uriStr = "rawresource:///${rawResource}"
        player.setMediaItems(listOf(MediaItem.fromUri(Uri.parse(uriStr))))
        player.prepare()
        player.playWhenReady = true

        ReleaseOnDispose(player)
    }

    AndroidView(
        modifier = modifier.layout(AspectRatioMeasure(aspectRatio)),
        factory = {
            PlayerView(context, null).also {
                it.player = player
                it.useController = false
                // Background and shutter share one colour, so the area before the first frame
                // shows that colour instead of the shutter's own.
                it.setBackgroundColor(ResourceUtils.appContext.getColor(ColorIds.background))
                it.setShutterBackgroundColor(ResourceUtils.appContext.getColor(ColorIds.background))
            }
        },
    )
}
