/*
 * Helpers for an EditText: one clears focus now and again shortly after, the other requests focus
 * and shows the soft keyboard once the window can take input. Keyboard display is always posted to
 * the view's message queue, and when the window lacks focus it waits for a one-shot window focus
 * listener first.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class EditTextFocus {
    public static final void clearFocusDelayed(final EditText editText) {
        editText.clearFocus();
        // The second clear runs 20 ms later and drops focus that the view regained after the first
        // clear.
        editText.postDelayed(() -> editText.clearFocus(), 20L);
    }

    public static final void requestFocusSafely(final EditText editText) {
        editText.requestFocus();
        // The keyboard is shown only while the window has focus; otherwise the work moves into the
        // listener below.
        if (!editText.hasWindowFocus()) {
            // Wait until the window gains focus, then handle the view once.
            editText.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    // Events with hasFocus false are ignored and leave the listener registered for
                    // the next change.
                    if (hasFocus) {
                        View view = editText;
                        // If the view lost focus before the window gained it, no keyboard is
                        // shown, but the listener is still removed.
                        if (view.isFocused()) {
                            view.post(() -> showKeyboard(view));
                        }
                        view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    }
                }
            });
        } else if (editText.isFocused()) {
            // Posting runs the keyboard request after the current UI work, once focus has settled.
            editText.post(() -> showKeyboard(editText));
        }
    }

    private static void showKeyboard(View view) {
        // Gets the input method service through the view's context and asks it to show the
        // keyboard for this view with the implicit flag.
        InputMethodManager inputMethods = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethods.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
