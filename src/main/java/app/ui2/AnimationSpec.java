/*
 * Bundles four animation resource ids for a screen transition: enter and exit for forward
 * navigation, and popEnter and popExit for going back. The base class keeps any four ids; two
 * nested subclasses each expose one shared INSTANCE with a fixed set. The ids are only stored here
 * and are applied by whatever reads the fields.
 */
package app.ui2;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.compose.runtime.internal.StabilityInferred;

import dk.fensanix.allerplay.R;

@StabilityInferred(parameters = 1)
public class AnimationSpec {
    /**
     * Resource id for the incoming screen on forward navigation; the annotations accept view
     * animation and animator resources.
     */
    public final int enterAnim;
    public final int exitAnim;
    /**
     * The pop pair is used when the back stack is popped, so the return transition can differ from
     * the forward one.
     */
    public final int popEnterAnim;
    public final int popExitAnim;

    public AnimationSpec(@AnimRes @AnimatorRes int enterAnim, @AnimRes @AnimatorRes int exitAnim, @AnimRes @AnimatorRes int popEnterAnim, @AnimRes @AnimatorRes int popExitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }

    @StabilityInferred(parameters = 1)
    public static final class SlideAnimation2 extends AnimationSpec {
        /**
         * Uses in_right to enter, in_left to enter on back, and fade_out for both exits.
         */
        public static final SlideAnimation2 INSTANCE = new SlideAnimation2(R.anim.in_right, R.anim.fade_out, R.anim.in_left, R.anim.fade_out);

        public SlideAnimation2(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
            super(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SlideFadeInAnimation extends AnimationSpec {
        /**
         * Same as SlideAnimation2 except that the back-navigation enter uses fade_in instead of
         * in_left.
         */
        public static final SlideFadeInAnimation INSTANCE = new SlideFadeInAnimation(R.anim.in_right, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);

        public SlideFadeInAnimation(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
            super(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
    }
}
