/*
 * Global layout listener that evaluates a condition after each layout pass and, the first time it
 * holds, unregisters itself and runs a callback once.
 */
package app.ui2;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WaitForVisibleListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function0<Boolean> condition;
    public final Function0<Unit> onVisible;
    public final View view;

    public WaitForVisibleListener(View view, Function0<Boolean> condition, Function0<Unit> onVisible) {
        this.condition = condition;
        this.view = view;
        this.onVisible = onVisible;
    }

    @Override
    public void onGlobalLayout() {
        // While the condition is false the listener stays registered and checks again on the next
        // layout pass.
        if (this.condition.invoke().booleanValue()) {
            // It is removed before the callback runs, so a layout pass triggered by the callback
            // cannot run it a second time.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.onVisible.invoke();
        }
    }
}
