/*
 * Carries a user profile across parcels, along with its view counts and action links.
 * `writeToParcel` emits the fields as a flat sequence and `createFromParcel` consumes them in the
 * same order. `viewCounts` and `actionLinks` are written inline through their own `writeToParcel`
 * and read back through their creators. `deviceLimitation` and `banner` go through
 * `writeParcelable`, so each carries its own type information.
 */
package profile

import android.os.Parcel
import android.os.Parcelable
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.DeviceLimitation

data class Profile(
    val givenName: String?,
    val email: String?,
    val subscriptionName: String?,
    val viewCounts: ViewCounts?,
    val deviceLimitation: DeviceLimitation?,
    val actionLinks: ActionLinks,
    val banner: Banner?,
    val isAccountDeletionProcessing: Boolean,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(givenName)
        parcel.writeString(email)
        parcel.writeString(subscriptionName)
        // A presence flag (0 means null, 1 means present) comes before the inline fields. The
        // reader checks this flag before calling `ViewCounts.CREATOR`, because nothing else in the
        // stream marks a missing value.
        if (viewCounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            viewCounts.writeToParcel(parcel, flags)
        }

        parcel.writeParcelable(deviceLimitation, flags)
        // No flag is written here, because `actionLinks` is non-nullable. The reader calls
        // `ActionLinks.CREATOR` unconditionally at the same position.
        actionLinks.writeToParcel(parcel, flags)
        parcel.writeParcelable(banner, flags)
        // The boolean is stored as an int. The reader treats any nonzero value as true, so 1 reads
        // back as true and 0 as false.
        parcel.writeInt(if (isAccountDeletionProcessing) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            // The reads must follow the write sequence exactly: three strings, the flag plus view
            // counts, device limitation, action links, banner, then the boolean int.
            return Profile(
                givenName = parcel.readString(),
                email = parcel.readString(),
                subscriptionName = parcel.readString(),
                viewCounts = if (parcel.readInt() == 0) null else ViewCounts.CREATOR.createFromParcel(parcel),
                deviceLimitation = parcel.readParcelable(Profile::class.java.classLoader),
                actionLinks = ActionLinks.CREATOR.createFromParcel(parcel),
                banner = parcel.readParcelable(Profile::class.java.classLoader),
                isAccountDeletionProcessing = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
    }
}
