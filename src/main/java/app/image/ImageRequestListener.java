/*
 * Request listener in which a() runs the optional startAction and b() passes result.a to the
 * optional successAction; a null action is skipped, and onCancel and onStart do nothing.
 */
package app.image;

import app.functions.l_2;

import s.p_2;

public final class ImageRequestListener implements s.g_2.b_2 {
    public final fs.a_2 startAction;

    public final l_2 successAction;

    public ImageRequestListener(fs.a_2 action, l_2 function1) {
        super();
        this.startAction = action;
        this.successAction = function1;
    }

    @Override
    public final void a() {
        if (this.startAction != null) {
            this.startAction.invoke();
        }
    }

    @Override
    public final void b(p_2 result) {
        if (this.successAction != null) {
            this.successAction.invoke(result.a);
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStart() {
    }
}
