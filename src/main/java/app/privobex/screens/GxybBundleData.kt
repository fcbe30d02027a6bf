/*
 * Passes a route name and an optional news link, title and type between screens as a Parcelable,
 * defaulting to the home route.
 */
package app.privobex.screens

import android.os.Parcel
import android.os.Parcelable

data class GxybBundleData(
    val routeName: String = "gxyb_home",
    val newsUrl: String? = "",
    val urlTitle: String? = "",
    val newsType: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeName)
        parcel.writeString(newsUrl)
        parcel.writeString(urlTitle)
        parcel.writeString(newsType)
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<GxybBundleData> {
        override fun createFromParcel(parcel: Parcel): GxybBundleData {
            return GxybBundleData(
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GxybBundleData?> {
            return arrayOfNulls(size)
        }
    }
}
