/*
 * Preference store for a context and name, also usable as a preference context.
 */
package settings;

import android.content.Context;

import app.prefs.PreferenceStore;

public final class ContextView extends PreferenceStore implements PreferenceContext {
    public ContextView(Context context, String name) {
        super(context, name);
    }
}
