/*
 * A raw Callable whose every call returns the same DefaultValue.INSTANCE reference.
 */
package app.module;

import java.util.concurrent.Callable;

import common.DefaultValue;

public final class ConstantValueCallable implements Callable {
    @Override
    public final Object call() {
        return DefaultValue.INSTANCE;
    }
}
