/*
 * ExoPlayer load-error policy that allows at least five retries for every data type. It picks
 * retry delays by exception type and hands other errors to the default policy.
 */
package app.podcast.player;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;
import java.net.UnknownHostException;

public final class LoadErrorPolicy extends DefaultLoadErrorHandlingPolicy {
    @Override
    public final int getMinimumLoadableRetryCount(int dataType) {
        // The count is the same whatever the data type.
        return 5;
    }

    // No retry for response code errors, exponential backoff capped at 16 seconds for network errors
    @Override
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        IOException exception = loadErrorInfo.exception;
        // Worked delays: errorCount 1 gives 1000 ms, 3 gives 4000 ms, and 5 or more keeps the
        // exponent at 4, so 16000 ms. C.TIME_UNSET tells the player not to retry.
        return exception instanceof HttpDataSource.InvalidResponseCodeException ? C.TIME_UNSET : ((exception instanceof DataSourceException) || (exception instanceof UnknownHostException) ? ((long)(1000 * (1 << Math.min(loadErrorInfo.errorCount - 1, 4)))) : super.getRetryDelayMsFor(loadErrorInfo));
    }
}
