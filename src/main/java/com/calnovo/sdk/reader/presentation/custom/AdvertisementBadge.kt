/*
 * A custom layout that inflates its badge layout into itself when constructed, then lets the host
 * attach an optional click callback, show or hide the icon, and slide the badge container in or
 * out vertically. Every public method goes through binding, which is filled in by the init block,
 * so the methods can be called right after construction.
 */
package com.calnovo.sdk.reader.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.calnovo.sdk.databinding.ZsdkHtmlReaderAdvetisementBadgeBinding

class AdvertisementBadge : ConstraintLayout {

    private var onAdClickedListener: OnAdClickedListener? = null
    private var _binding: ZsdkHtmlReaderAdvetisementBadgeBinding? = null
    /**
     * Throws if read while _binding is null. The shown code sets it once in initialize() and never
     * clears it.
     */
    private val binding: ZsdkHtmlReaderAdvetisementBadgeBinding
        get() = _binding!!

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnAdClickedListener {
        fun onAdClickedListener()
    }

    /**
     * Runs for each of the three constructors after its super call, so the layout is already
     * inflated when any of them returns.
     */
    init {
        initialize()
    }

    private fun initialize() {
        _binding = ZsdkHtmlReaderAdvetisementBadgeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The click handler reads the field when a click happens, not the argument, so a later call
     * takes effect at once. Calling with no arguments clears the listener, which turns clicks into
     * no-ops, and hides the icon.
     */
    fun setAdLinkActionEnabled(
        onAdClickedListener: OnAdClickedListener? = null,
        enable: Boolean = false
    ) {
        this.onAdClickedListener = onAdClickedListener
        binding.advertIcon.visibility = if (enable) VISIBLE else GONE

        binding.advertContainer.setOnClickListener {
            this.onAdClickedListener?.onAdClickedListener()
        }
    }

    /**
     * Opening first makes the container visible, then eases it back to translation 0. Closing does
     * not change visibility. It only shifts the container up by its bottom coordinate. For
     * example, bottom = 120 gives translationY = -120.
     */
    fun setAdvertBadgeVisibility(open: Boolean) {
        binding.also {
            if (open) {
                it.advertContainer.visibility = VISIBLE
                it.advertContainer.animate().translationY(0f)
                    .setInterpolator(DecelerateInterpolator()).start()
            } else {
                it.advertContainer.animate().translationY(-it.advertContainer.bottom.toFloat())
                    .setInterpolator(AccelerateInterpolator(2f)).start()
            }
        }
    }
}
