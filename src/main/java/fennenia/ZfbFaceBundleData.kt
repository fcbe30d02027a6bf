package fennenia

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holder for a single route name. Equality, hash and parcel contents all depend on
 * routeName alone.
 */
class ZfbFaceBundleData(
    val routeName: String
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ZfbFaceBundleData) {
            return false
        }

        if (routeName != other.routeName) return false

        return true
    }

    override fun hashCode(): Int {
        return routeName.hashCode()
    }

    override fun toString(): String {
        return "ZFBfaceBundleData(routeName=$routeName)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Only one string is written, so createFromParcel must read exactly one string back.
        parcel.writeString(routeName)
    }

    companion object CREATOR : Parcelable.Creator<ZfbFaceBundleData?> {
        override fun createFromParcel(parcel: Parcel): ZfbFaceBundleData? {
            return ZfbFaceBundleData(
                // a missing value becomes the text "null"
                parcel.readString().toString(),
            )
        }

        override fun newArray(size: Int): Array<ZfbFaceBundleData?> {
            return arrayOfNulls(size)
        }
    }

}
