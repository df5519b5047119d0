/*
 * Shows the end-of-issue screen in the reader, with the issue's names and cover, a callback button
 * and a close link. User actions and theme changes go to an injected presenter, and the View
 * methods redraw parts of the screen. The ids are read from the arguments in onCreate, which also
 * starts the theme-event subscription. Click listeners are attached in onActivityCreated, after
 * the view exists, and each onResume asks the presenter to reload issue and button data.
 * Background taps and close go straight to the hosting activity, which must implement
 * HtmlReaderActivityInterface.
 */
package com.calnovo.sdk.thankyouforreading.presentation

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calnovo.core.presentation.extension.loadSource
import androidx.core.net.toUri
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.databinding.ZsdkFragmentThankYouForReadingBinding
import com.calnovo.sdk.reader.presentation.HtmlReaderActivityInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThankYouForReadingFragment : Hilt_ThankYouForReadingFragment(),
  ThankYouForReadingContract.View {

  @Inject
  lateinit var presenter: ThankYouForReadingContract.ViewActions

  @Inject
  lateinit var eventManager: EventManager

  private var _binding: ZsdkFragmentThankYouForReadingBinding? = null
  /**
   * The binding is non-null only between onCreateView and onDestroyView, and reading it outside
   * that window throws.
   */
  private val binding get() = _binding!!

  /**
   * Both ids start at 0, which is also what Bundle.getInt returns when the argument is absent.
   */
  private var issueId = 0
  private var publicationId = 0
  private var htmlReaderInterface: HtmlReaderActivityInterface? = null

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
  }

  @TargetApi(23)
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Attaching fails with ClassCastException unless the host context implements
    // HtmlReaderActivityInterface.
    onAttachToContext(context)
  }

  private fun getExtras() {
    arguments?.let {
      issueId = it.getInt("ARG_ISSUE_ID")
      publicationId = it.getInt("ARG_PUBLICATION_ID")
    }
  }

  private fun onAttachToContext(context: Context) {
    // The cast's exception is replaced by one whose message names the required interface.
    try {
      htmlReaderInterface = context as HtmlReaderActivityInterface
    } catch (e: ClassCastException) {
      throw ClassCastException("You must implement HtmlReaderActivityInterface")
    }
  }

  private fun onSubscribeChangeThemeMode() {
    // The subscription is launched in lifecycleScope, so its coroutine is cancelled when the
    // fragment is destroyed. Each event's newTheme is handed to the presenter.
    lifecycleScope.launch {
      eventManager.subscribe(Event.ChangeThemeModeEvent::class.java) {
        presenter.onThemeChanged(it.newTheme)
      }
    }
  }

  private fun setViews() {
    // The listener reads the id fields when clicked, so it uses the values set by getExtras in
    // onCreate.
    binding.btnGoToThankYouForReadingCallback.setOnClickListener {
      presenter.onClickThankYouForReadingCallback(publicationId, issueId)
    }

    binding.rlBackground.setOnClickListener {
      htmlReaderInterface?.onActionUp()
    }

    binding.tvClose.setOnClickListener {
      htmlReaderInterface?.closeScreen()
    }
  }

  override fun closeScreen() {
    htmlReaderInterface?.closeScreen()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = ZsdkFragmentThankYouForReadingBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setViews()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    getExtras()
    onSubscribeChangeThemeMode()
  }

  /**
   * Issue details and button text are requested on every resume, not only the first, so returning
   * to the page reloads them.
   */
  override fun onResume() {
    super.onResume()
    presenter.loadIssueInformation(issueId)
    presenter.loadButtonInfo()
  }

  override fun setTheme(backgroundRes: Int, textColorRes: Int) {
    // The binding's context resolves the colour, and all four text views share that one colour.
    val context = binding.root.context
    binding.rlBackground.setBackgroundResource(backgroundRes)
    binding.tvThankYouForReading.setTextColor(ContextCompat.getColor(context, textColorRes))
    binding.tvIssueName.setTextColor(ContextCompat.getColor(context, textColorRes))
    binding.tvIssueDate.setTextColor(ContextCompat.getColor(context, textColorRes))
    binding.tvClose.setTextColor(ContextCompat.getColor(context, textColorRes))
  }

  override fun showButtonInfo() {
    binding.btnGoToThankYouForReadingCallback.setText(
      CalnovoPro.sdk().preferences.thankYouForReadingButtonTextRes
    )
  }

  /**
   * tvIssueName receives publicationName and tvIssueDate receives issueName. The cover string is
   * parsed as a URI before loading.
   */
  override fun showIssueInformation(issueName: String, publicationName: String, coverImage: String) {
    binding.tvThankYouForReading.setText(R.string.zsdk_thank_you_for_reading)
    binding.tvIssueName.text = publicationName
    binding.tvIssueDate.text = issueName
    binding.ivThankYouIssueImage.loadSource(coverImage.toUri())
  }

  override fun showThankYouMessage() {
    // The toast appears only when the SDK preferences hold a non-null action message.
    CalnovoPro.sdk().preferences.thankYouForReadingActionMessage?.let {
      Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
    }
  }
}

/** The end page of an issue in the text reader; it reads both ids back from its arguments. */
fun newInstanceOfThankYouForReadingFragment(publicationId: Int, issueId: Int): ThankYouForReadingFragment {
  // These keys must match the ones read in getExtras; with a mismatch, the fragment would read
  // both ids as 0.
  return ThankYouForReadingFragment().apply {
    arguments = Bundle().apply {
      putInt("ARG_PUBLICATION_ID", publicationId)
      putInt("ARG_ISSUE_ID", issueId)
    }
  }
}
