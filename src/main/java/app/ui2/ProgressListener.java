/*
 * Concrete MotionProgressListener whose stored callback receives every transition progress value
 * forwarded by the base class.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressListener extends MotionProgressListener {
    public final Function1<Float, Unit> onProgress;

    public ProgressListener(ProgressCallback onProgress) {
        this.onProgress = onProgress;
    }
}
