/*
 * Releases the stored Player when Compose disposes this effect result; the final field fixes which
 * player is released at construction.
 */
package app.compose.effects;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.android.exoplayer2.Player;

/** Releases the handle when the effect is disposed. */
public final class ReleaseOnDispose implements DisposableEffectResult {
    public final Player handle;

    public ReleaseOnDispose(Player handle) {
        // A null handle is accepted here and throws NullPointerException only when dispose runs.
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        handle.release();
    }
}
