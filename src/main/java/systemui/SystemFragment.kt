package systemui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import app.killswitch.events.KillSwitchEvent
import app.ui2.setVisibleOrGone
import bus.ActionBus
import dk.fensanix.allerplay.R
import system.SystemDestination

/**
 * Covers the app with the kill switch message (argument "data"): title, message and, when the
 * message has one, a link that opens outside the app.
 */
class SystemFragment : Fragment(R.layout.fragment_system) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = BundleCompat.getParcelable(requireArguments(), "data", KillSwitchEvent.Show.Message::class.java)
        view.findViewById<TextView>(R.id.title).text = message?.title
        view.findViewById<TextView>(R.id.message).text = message?.message
        view.findViewById<TextView>(R.id.link).apply {
            text = message?.linkText
            setVisibleOrGone(message?.linkUrl != null)
            setOnClickListener { message?.linkUrl?.let { ActionBus.post(SystemDestination.Link(it)) } }
        }
    }
}
