/*
 * Base dialog that lists the stories available on a page. Its stories come from the bundle built
 * by createBaseBundle and are read in onCreate, and its layout comes from the subclass through
 * getLayout. onCreateView hands the RecyclerView whatever adapter holds at that moment, so the
 * adapter must already be set or overridden by then. The dialog dismisses itself whenever it
 * pauses.
 */
package com.calnovo.sdk.story.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.custom.OnClickStoryItemListener
import com.calnovo.sdk.texttools.presentation.ImmersiveDialogFragment
import java.util.ArrayList

abstract class BaseStoriesAvailableOnPageDialogFragment : ImmersiveDialogFragment() {

  var recyclerView: RecyclerView? = null

  open var adapter: BaseStoriesAvailableOnPageAdapter? = null
  var onClickStoryItemListener: OnClickStoryItemListener? = null

  @LayoutRes
  abstract fun getLayout(): Int

  fun initializeOnClickStoryItemListener(listener: OnClickStoryItemListener?) {
    onClickStoryItemListener = listener
  }

  lateinit var mDataset: ArrayList<StoriesAvailableOnPageViewItem>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This throws if the fragment was created without arguments or without the stories list, so
    // the arguments must come from createBaseBundle.
    mDataset = arguments!!.getParcelableArrayList(ARG_STORIES)!!
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val root = inflater.inflate(getLayout(), container, false)

    recyclerView = root.findViewById(R.id.recycler_view)
    recyclerView?.adapter = adapter

    return root
  }

  override fun onPause() {
    super.onPause()
    // Dismissing on pause closes the dialog when, for example, the app goes to the background, so
    // it is not shown again on return.
    dismiss()
  }

  companion object {
    protected const val ARG_LAYOUT = "arg_layout"
    protected const val ARG_STORIES = "arg_stories"

    val TAG: String = "BaseStoriesAvailableOnPageDialogFragment"

    @JvmStatic
    fun createBaseBundle(stories: List<StoriesAvailableOnPageViewItem>, @LayoutRes layout: Int): Bundle =
      Bundle().apply {
        putInt(ARG_LAYOUT, layout)
        // The list is copied into an ArrayList because putParcelableArrayList requires that type.
        putParcelableArrayList(ARG_STORIES, ArrayList(stories))
      }
  }
}
