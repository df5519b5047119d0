/*
 * Animator listener that puts a fixed string into a TextView when the animation ends and ignores
 * start, cancel and repeat.
 */
package app.ui2;

import android.animation.Animator;
import android.widget.TextView;

public final class SetTextOnAnimationEnd implements Animator.AnimatorListener {
    public final String text;
    public final TextView textView;

    public SetTextOnAnimationEnd(TextView textView, String text) {
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android's Animator calls onAnimationEnd after a cancel as well, so the text is also set
        // when the animation is cancelled.
        this.textView.setText(this.text);
    }
}
