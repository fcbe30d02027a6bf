/*
 * Carries the route name, web URL, type and coordinates for the dzpz screens as a Parcelable, so
 * the bundle can travel through an Intent or Bundle. The parcel constructor reads the five strings
 * in the order writeToParcel writes them, and CREATOR rebuilds instances from a parcel.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import android.os.Parcel
import android.os.Parcelable

data class DzpzBundleData(
    val routeName: String,
    var webUrl: String? = "",
    val dzpzType: String,
    var longitude: String?,
    var latitude: String?
) : Parcelable {

    /**
     * Defaults: route "dzpz_ji_huo" (activation), empty webUrl, and "0" for both coordinates.
     */
    constructor(dzpzType: String) : this("dzpz_ji_huo", "", dzpzType, "0", "0")

    // A null routeName or dzpzType read from the parcel becomes the text "null"
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Write order must match the parcel constructor's read order exactly; swapping two lines would
     * put values into the wrong fields on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeName)
        parcel.writeString(webUrl)
        parcel.writeString(dzpzType)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DzpzBundleData> {
        override fun createFromParcel(parcel: Parcel): DzpzBundleData = DzpzBundleData(parcel)

        override fun newArray(size: Int): Array<DzpzBundleData?> = arrayOfNulls(size)
    }
}
