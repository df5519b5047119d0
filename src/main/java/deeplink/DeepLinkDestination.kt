/*
 * Holds a deep-link URI, an optional favourite flag and a handled flag.
 */
package deeplink

import android.net.Uri
import dk.fensanix.core_ui.base.BaseViewModel

class DeepLinkDestination(val deepLinkData: Uri, val favourite: Boolean?) : BaseViewModel() {
    var handled = false

}
