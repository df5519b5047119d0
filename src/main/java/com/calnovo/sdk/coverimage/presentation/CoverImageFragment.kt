/*
 * Displays a story's cover image inside the reader and tints its background with the reader theme.
 * On attach, the host must implement HtmlReaderActivityInterface. In onCreate, the fragment reads
 * the view item from its arguments and subscribes to theme change events. In onViewCreated, it
 * asks the presenter to load the image, and the presenter calls back into loadImage with the
 * stored theme. Taps on the background go to the host's onActionUp.
 */
package com.calnovo.sdk.coverimage.presentation

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.core.presentation.extension.loadSource
import androidx.core.net.toUri
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.databinding.ZsdkFragmentCoverImageBinding
import com.calnovo.sdk.reader.presentation.HtmlReaderActivityInterface
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

/**
 * Fragment showing the cover image page in the reader
 */
@AndroidEntryPoint
class CoverImageFragment(
) : Hilt_CoverImageFragment(), CoverImageContract.View {
  @Inject
  lateinit var eventManager: EventManager

  @Inject
  lateinit var presenter: CoverImageContract.ViewActions

  private var _binding: ZsdkFragmentCoverImageBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; access outside that window throws.
   */
  private val binding get() = _binding!!

  /**
   * Set in onCreate from the arguments, before any view callback reads it.
   */
  private lateinit var coverImageViewItem: CoverImageViewItem
  private var htmlReaderInterface: HtmlReaderActivityInterface? = null

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
  }

  @Suppress("DEPRECATION")
  @TargetApi(23)
  override fun onAttach(context: Context) {
    super.onAttach(context)
    onAttachToContext(context)
  }

  private fun getExtras() {
    // Throws if the arguments lack the item under this key, which newInstanceOfImageFragment sets.
    coverImageViewItem = requireArguments().getParcelable("ARG_COVER_IMAGE_VIEW_ITEM")!!
  }

  private fun onAttachToContext(context: Context) {
    try {
      htmlReaderInterface = context as HtmlReaderActivityInterface
    } catch (e: ClassCastException) {
      // Replaces the cast failure with a message naming the required interface.
      throw ClassCastException("You must implement HtmlReaderActivityInterface")
    }
  }

  private fun onSubscribeChangeThemeMode() {
    lifecycleScope.launch {
      // Collects only while RESUMED: the block is cancelled below that state and restarted on each
      // resume.
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        eventManager.subscribe(Event.ChangeThemeModeEvent::class.java) {
          setTheme(it.newTheme)
        }
      }
    }
  }

  internal fun setTheme(theme: ReaderTheme) {
    // Any theme outside these four returns early and leaves the background as it is.
    val color = when (theme) {
      ReaderTheme.LIGHT -> R.color.reader_light_background
      ReaderTheme.SEPIA -> R.color.reader_sepia_background
      ReaderTheme.GREY -> R.color.reader_grey_background
      ReaderTheme.DARK -> R.color.reader_dark_background
      else -> return
    }

    binding.rlBackground.setBackgroundResource(color)
  }

  override fun loadImage(
    cover: CoverImageViewItem,
    readerTheme: ReaderTheme
  ) {
    binding.progressBar.isVisible = false
    binding.ivCoverImage.isVisible = true

    // A local file is used when it exists on disk; otherwise the network path is used, and if that
    // is null nothing is loaded.
    coverImageViewItem.localPath
      .let {
        File(it)
      }.takeIf {
        it.exists()
      }?.let {
        binding.ivCoverImage.loadSource(it.toUri())
      }
      ?: coverImageViewItem.networkPath
        ?.toUri()
        ?.let { binding.ivCoverImage.loadSource(it) }

    setTheme(readerTheme)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before onViewCreated, which passes the item to the presenter.
    getExtras()
    onSubscribeChangeThemeMode()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = ZsdkFragmentCoverImageBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropped so the view hierarchy is not held after the view is destroyed.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.rlBackground.setOnClickListener {
      htmlReaderInterface?.onActionUp()
    }
    presenter.loadImage(coverImageViewItem)
  }
}
