/*
 * Carries a route name, web URL, type and two coordinates between screens as a Parcelable.
 * writeToParcel writes the five strings in declaration order, and CREATOR reads them back in that
 * same order, so any change to one side must be made to the other.
 */
package dzpz

import android.os.Parcel
import android.os.Parcelable

data class DzpzBundleData(
    val routeName: String,
    var webUrl: String?,
    val dzpzType: String,
    val longitude: String?,
    val latitude: String?
) : Parcelable {
    /**
     * Single-argument form sets routeName to a fixed route, webUrl to an empty string, and both
     * coordinates to "0".
     */
    constructor(dzpzType: String) : this("dzpz_ji_huo", "", dzpzType, "0", "0")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeName)
        parcel.writeString(webUrl)
        parcel.writeString(dzpzType)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DzpzBundleData> {
        override fun createFromParcel(parcel: Parcel): DzpzBundleData {
            // readString may return null; toString turns that into the text "null" for the two
            // non-null fields instead of throwing.
            return DzpzBundleData(
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DzpzBundleData?> {
            return arrayOfNulls(size)
        }
    }
}
