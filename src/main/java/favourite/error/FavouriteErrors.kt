package favourite.error

import devicelimit.DeviceLimitState
import app.date.b_2

internal object FavouriteErrors {
    // Picks the DeviceLimitState subtype from the "errorCode" value
    val errorCodes = lazy {
            // errorCodes holds a Lazy, not the mapping; callers read .value, which builds it once.
            b_2.b(DeviceLimitState::class.java, "errorCode")
                .d(DeviceLimitState.NotRegistered::class.java, "DeviceNotRegisteredError")
                .d(DeviceLimitState.LimitReached::class.java, "LimitReachedError")
        }
}
