/*
 * Navigation tab showing a Lottie icon and a title, reflecting selection through the title color
 * and the icon animation. setSelected swaps between two colors resolved at construction and posts
 * updateLottie, which limits the animation to the segment between the start and active markers. An
 * unselected tab shows the first frame, a selection change while attached plays the segment, and
 * otherwise the tab jumps to the last frame.
 */
package dk.fensanix.allerplay.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import db.NavigationTabBinding
import dk.fensanix.allerplay.R
import app.ui2.ResourceUtils

class NavigationTabView : ConstraintLayout {
    private val lottieView: LottieAnimationView get() = binding.lottieView
    private val titleView: TextView get() = binding.title

    private val binding: NavigationTabBinding

    private val selectedColor: Int
    private val unselectedColor: Int

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.navigation_tab, this)
        binding = NavigationTabBinding.bind(view)


        val appContext =  ResourceUtils.appContext
        // Colors come from the application context, not the view's own context, and are resolved
        // once.
        selectedColor = appContext.getColor(R.color.text_primary)
        unselectedColor = appContext.getColor(R.color.text_primary_50)
    }

    fun setTitle(text: CharSequence) {
        binding.title.text = text
    }

    fun setAnimation(@RawRes value: Int?) {
        if(value != null) binding.lottieView.setAnimation(value)
    }


    private val startMarker = "start"
    private val activeMarker = "active"

    override fun setSelected(selected: Boolean) {
        // Before attachment the posted update runs only once the view is attached, so a restored
        // selection shows its final state without animating.
        if(!this.isAttachedToWindow) {
            binding.lottieView.post { updateLottie(animate = false) }
        }
        // Must be compared before super.setSelected updates isSelected.
        val hasChanged = selected != this.isSelected
        super.setSelected(selected)

        if (isSelected) {
            binding.title.setTextColor(selectedColor)
        } else {
            binding.title.setTextColor(unselectedColor)
        }

        if(hasChanged && this.isAttachedToWindow) {
            binding.lottieView.post { updateLottie(animate = true) }
        }
    }

    // Moves the tab icon between its start and active markers
    private fun updateLottie(animate: Boolean) {
        val lottie = lottieView
        // Both marker names must exist in the animation set through setAnimation.
        lottie.setMinAndMaxFrame(startMarker, activeMarker, true)
        when {
            // isSelected is read when the posted block runs, not when it was posted.
            !isSelected -> lottie.progress = 0f
            animate -> lottie.playAnimation()
            else -> lottie.progress = 1f
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
