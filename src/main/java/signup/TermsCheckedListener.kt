package signup

import android.widget.CompoundButton
import bindings.SettingsFormBinding
import ui.resetStrokeWidth

class TermsCheckedListener(val binding: SettingsFormBinding) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only checking clears the stroke. Unchecking leaves the background as it is.
        if (isChecked) resetStrokeWidth(binding.termsBackground)
    }
}
