/*
 * Writes a ConstraintLayout child's ratio string; for example width 16 and height 9 give "16:9".
 */
package app.ui2;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DimensionRatios {
    public static final void setDimensionRatio(ConstraintLayout.LayoutParams layoutParams, int width, int height) {
        layoutParams.dimensionRatio = width + ":" + height;
    }
}
