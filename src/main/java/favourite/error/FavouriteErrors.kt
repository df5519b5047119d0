/*
 * Builds, only on first access of errorCodes.value, a Moshi factory that maps error JSON onto one
 * of two DeviceLimitState subtypes; an errorCode label other than the two listed fails parsing.
 */
package favourite.error

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import devicelimit.DeviceLimitState

internal object FavouriteErrors {
    // Picks the DeviceLimitState subtype from the "errorCode" value
    val errorCodes = lazy {
            PolymorphicJsonAdapterFactory.of(DeviceLimitState::class.java, "errorCode")
                .withSubtype(DeviceLimitState.NotRegisteredError::class.java, "DeviceNotRegisteredError")
                .withSubtype(DeviceLimitState.LimitReachedError::class.java, "LimitReachedError")
        }
}
