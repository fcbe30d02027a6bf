/*
 * Parcelable holder for the route name, web URL, type code and coordinates; writeToParcel and the
 * Parcel constructor must keep one field order.
 */
package app.elromex

import android.os.Parcel
import android.os.Parcelable

//数字凭证用到的实体
data class DzpzBundleData(
    val routeName: String,
    var webUrl: String?,
    val dzpzType: String, // 0 电子凭证  1电子支付
    val longitude: String?,
    val latitude: String?
) : Parcelable {
    /**
     * Reads fields in write order; toString() keeps routeName and dzpzType non-null, so a null
     * read becomes the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString(), parcel.readString()
    ) {
    }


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

    /**
     * Named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DzpzBundleData> {
        override fun createFromParcel(parcel: Parcel): DzpzBundleData {
            return DzpzBundleData(parcel)
        }

        override fun newArray(size: Int): Array<DzpzBundleData?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Fills routeName with the fixed value "dzpz_ji_huo".
     */
    constructor(
        webUrl: String,
        longitude: String?,
        latitude: String?,
    ) : this(
        "dzpz_ji_huo",
        "",
        webUrl,
        longitude,
        latitude
    )
}
