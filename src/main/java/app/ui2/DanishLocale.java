/*
 * Provides one shared Locale with language code da and country code DK for formatting.
 */
package app.ui2;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Locale;

@StabilityInferred(parameters = 0)
public final class DanishLocale {
    public static final Locale danish = new Locale("da", "DK");
}
