package dk.fensanix.feature_video_player.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import dk.fensanix.feature_video_player.databinding.ActivityVideoPlayerBinding
import dk.fensanix.feature_video_player.service.VideoPlayerService
import listeners.AdaptiveOrientationActivity
import playback.PlaybackFlags
import playback.VideoItem
import videoplayer.ControllerVisibilityListener
import videoplayer.PipLayoutChangeListener

/**
 * Full-screen video player. It starts [VideoPlayerService] with the list it was opened with, binds
 * to it and shows its player; the service keeps playing across rotation.
 */
class VideoPlayerActivity : AdaptiveOrientationActivity<VideoPlayerViewModel>() {

    lateinit var binding: ActivityVideoPlayerBinding
        private set

    private val viewModel: VideoPlayerViewModel by viewModels()

    /** The bound service's controls (skip buttons); null while not bound. */
    var playerController: VideoPlayerService.PlayerBinder? = null
        private set

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val controller = binder as VideoPlayerService.PlayerBinder
            playerController = controller
            binding.playerFrame.playerView.player = controller.service.exoPlayer
            viewModel.connect(controller.service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            playerController = null
            binding.playerFrame.playerView.player = null
        }
    }

    override fun createBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.playerFrame.playerView.setControllerVisibilityListener(ControllerVisibilityListener(this))
        binding.playerFrame.playerView.addOnLayoutChangeListener(PipLayoutChangeListener(this))
        viewModel.title.observe(this) { title = it }

        // Only a fresh start hands the list to the service; a re-created activity rebinds to it.
        if (savedInstanceState == null) {
            startService(Intent(this, VideoPlayerService::class.java).putExtras(intent))
        }
        bindService(Intent(this, VideoPlayerService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        unbindService(connection)
        // Leaving the player for good stops playback; a rotation keeps it.
        if (isFinishing) stopService(Intent(this, VideoPlayerService::class.java))
        super.onDestroy()
    }

    companion object {
        /** Opens the player on [items] from [startIndex], with [flags] for how they play. */
        fun start(context: Context, startIndex: Int, flags: PlaybackFlags, vararg items: VideoItem) {
            context.startActivity(
                Intent(context, VideoPlayerActivity::class.java)
                    .putParcelableArrayListExtra(VideoPlayerService.EXTRA_ITEMS, ArrayList(items.toList()))
                    .putExtra(VideoPlayerService.EXTRA_START_INDEX, startIndex)
                    .putExtra(VideoPlayerService.EXTRA_FLAGS, flags)
            )
        }
    }
}
