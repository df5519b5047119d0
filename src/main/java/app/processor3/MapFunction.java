/*
 * A Kotlin one-argument function that ignores its argument and returns the static SharedConfig
 * settings.
 */
package app.processor3;

import kotlin.jvm.functions.Function1;

public final class MapFunction implements Function1 {
    @Override
    public final Object invoke(Object settings) {
        return SharedConfig.settings;
    }
}
