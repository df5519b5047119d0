package podcastoptions

import androidx.fragment.app.DialogFragment

/**
 * The podcast options dialog that MainNavigator shows for PodcastDestination.Options. Its content
 * is defined nowhere in the app; the navigator only creates and shows it.
 */
class PodcastOptionsDialog : DialogFragment()
