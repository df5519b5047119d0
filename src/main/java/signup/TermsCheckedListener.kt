/*
 * When the terms switch is turned on, resets the stroke width of its background view; turning it
 * off changes nothing.
 */
package signup

import android.widget.CompoundButton
import dk.fensanix.feature_auth.databinding.FragmentSignUpBinding
import app.ui2.resetStrokeWidth

class TermsCheckedListener(val binding: FragmentSignUpBinding) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) resetStrokeWidth(binding.termsBackground)
    }
}
