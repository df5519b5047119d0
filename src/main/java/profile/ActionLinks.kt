/*
 * Bundles five optional `Action` links for passing between Android components. `writeToParcel`
 * writes each link with `writeParcelable`, and the creator reads them back with `readParcelable`
 * in the same fixed order. Each slot stores a link or a null marker, so any mix of present and
 * missing links round-trips.
 */
package profile

import android.os.Parcel
import android.os.Parcelable
import dk.fensanix.shared_entities.domain.Action

data class ActionLinks(
    val privacyPolicy: Action?,
    val termsAndConditions: Action?,
    val questionsAndAnswers: Action?,
    val contactHelp: Action?,
    val manageDevices: Action?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order of these five writes must match the order of the reads in `createFromParcel`. If
     * either is reordered, values land in the wrong properties or reading fails.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(privacyPolicy, flags)
        parcel.writeParcelable(termsAndConditions, flags)
        parcel.writeParcelable(questionsAndAnswers, flags)
        parcel.writeParcelable(contactHelp, flags)
        parcel.writeParcelable(manageDevices, flags)
    }

    companion object CREATOR : Parcelable.Creator<ActionLinks> {
        override fun createFromParcel(parcel: Parcel): ActionLinks {
            // Named arguments are evaluated top to bottom, so reads happen in write order. The
            // class loader of `ActionLinks` lets `readParcelable` find the `Action` class.
            return ActionLinks(
                privacyPolicy = parcel.readParcelable(ActionLinks::class.java.classLoader),
                termsAndConditions = parcel.readParcelable(ActionLinks::class.java.classLoader),
                questionsAndAnswers = parcel.readParcelable(ActionLinks::class.java.classLoader),
                contactHelp = parcel.readParcelable(ActionLinks::class.java.classLoader),
                manageDevices = parcel.readParcelable(ActionLinks::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ActionLinks?> = arrayOfNulls(size)
    }

}
