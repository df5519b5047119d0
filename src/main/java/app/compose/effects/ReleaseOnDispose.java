package app.compose.effects;

import androidx.compose.runtime.DisposableEffectResult;

import handles.ReleasableHandle;

/** Releases the handle when the effect is disposed. */
public final class ReleaseOnDispose implements DisposableEffectResult {
    public final ReleasableHandle handle;

    public ReleaseOnDispose(ReleasableHandle handle) {
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        handle.release();
    }
}
