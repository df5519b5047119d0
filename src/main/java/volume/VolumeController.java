/*
 * Exposes a Cast session's volume through VolumeProviderCompat on a 0–100 integer scale,
 * converting to and from the session's 0.0–1.0 value. Relative adjustments move by volumeStep per
 * direction unit and are clamped to the range. Exceptions from the session are caught and dropped,
 * so the provider's value changes even when the remote call fails.
 */
package volume;

import androidx.media.VolumeProviderCompat;

import com.google.android.gms.cast.framework.CastSession;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.ranges.RangesKt;


public final class VolumeController extends VolumeProviderCompat {
    public final CastSession session;
    public final int volumeStep = 2;

    public VolumeController(final CastSession session)
    {
        // Control type 2 is VOLUME_CONTROL_ABSOLUTE. For example, a session volume of 0.37 starts
        // the provider at round(37.0) = 37.
        super(2, 100, (int) Math.round(initialVolume(session) * 100));
        this.session = session;
    }

    /** Reads the current device volume, falling back to 0.2 when reading fails. */
    private static double initialVolume(final CastSession remoteMedia)
    {
        Object o;
        try {
            double volume;
            if (remoteMedia.isConnected()) {
                volume = remoteMedia.getVolume();
            } else {
                volume = 0.0;
            }
            o = volume;
        } catch (Throwable e) {
            o = ResultKt.createFailure(e);
        }
        Double o2 = 0.2;
        // A thrown exception becomes Result.Failure, which maps to 0.2. A disconnected session
        // reads as 0.0, not 0.2.
        return ((Number) (o instanceof Result.Failure ? o2 : o)).doubleValue();
    }

    @Override
    public void onAdjustVolume(int direction) {
        int currentVolume = this.getCurrentVolume();
        // For example, current 99 with direction 1 gives 101, clamped to 100, and current 1 with
        // direction -1 gives -1, clamped to 0.
        this.setCurrentVolume(RangesKt.coerceIn(direction * this.volumeStep + currentVolume, 0, this.getMaxVolume()));
        try {
            // Sends the clamped value as a fraction, for example 50 / 100 = 0.5.
            this.session.setVolume((double) this.getCurrentVolume() / this.getMaxVolume());
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public void onSetVolumeTo(final int n) {
        this.setCurrentVolume(n);
        try {
            // n is stored as given, without the clamping used in onAdjustVolume, and sent as n /
            // 100.
            this.session.setVolume((double) n / this.getMaxVolume());
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
