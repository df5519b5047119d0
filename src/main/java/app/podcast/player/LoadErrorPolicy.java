package app.podcast.player;

import loading.DataSourceException;
import loading.DefaultLoadErrorPolicy;
import loading.LoadErrorHandling;
import loading.ResponseCodeException;

import java.io.IOException;
import java.net.UnknownHostException;

public final class LoadErrorPolicy extends DefaultLoadErrorPolicy {
    @Override
    public final int getMinimumRetryCount(int dataType) {
        // Allows at least five retries for every data type.
        return 5;
    }

    // No retry for response code errors, exponential backoff capped at 16 seconds for network errors
    @Override
    public final long getRetryDelayMs(LoadErrorHandling.LoadErrorInfo loadErrorInfo) {
        IOException exception = loadErrorInfo.exception;
        // The negative sentinel means no retry. Backoff examples: error 1 waits 1000 ms, error 3
        // waits 4000 ms, and error 5 or above waits 16000 ms.
        return exception instanceof ResponseCodeException ? -9223372036854775807L : ((exception instanceof DataSourceException) || (exception instanceof UnknownHostException) ? ((long)(1000 * (1 << Math.min(loadErrorInfo.errorCount - 1, 4)))) : super.getRetryDelayMs(loadErrorInfo));
    }
}
