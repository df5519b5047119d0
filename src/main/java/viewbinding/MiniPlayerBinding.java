/*
 * Holds references to the nine views of one layout whose root is a MotionLayout. The others are a
 * second MotionLayout, a ModuleView, two divider views, a logo ImageView, two TextViews and a
 * StickyBanner. getRoot returns motionRoot, not motionContent.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.StickyBanner;
import dk.brarono.shpmodulekit_ui.ModuleView;

public final class MiniPlayerBinding implements ViewBinding {

    @NonNull
    public final MotionLayout motionRoot;

    @NonNull
    public final ModuleView moduleView;

    @NonNull
    public final MotionLayout motionContent;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final StickyBanner banner;

    /**
     * Three pairs share a type: motionRoot and motionContent, dividerTop and dividerBottom, and
     * the two TextViews. These pairs rely on argument order alone, and swapping motionRoot with
     * motionContent would also change what getRoot returns.
     */
    public MiniPlayerBinding(
            @NonNull MotionLayout motionRoot,
            @NonNull ModuleView moduleView,
            @NonNull MotionLayout motionContent,
            @NonNull View dividerTop,
            @NonNull View dividerBottom,
            @NonNull ImageView logo,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull StickyBanner banner
    ) {
        this.motionRoot = motionRoot;
        this.moduleView = moduleView;
        this.motionContent = motionContent;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.logo = logo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.banner = banner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return motionRoot;
    }
}
