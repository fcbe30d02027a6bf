package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import android.os.Parcel
import android.os.Parcelable

data class ZFBfaceBundleData(
    val routeName :String
) : Parcelable {

    // A missing string is read back as its text form, as String.valueOf does
    constructor(parcel: Parcel) : this(parcel.readString().toString())

    /**
     * Only routeName is written. If fields are added, the Parcel constructor must read them back
     * in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeName)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ZFBfaceBundleData> {
        override fun createFromParcel(parcel: Parcel): ZFBfaceBundleData = ZFBfaceBundleData(parcel)

        override fun newArray(size: Int): Array<ZFBfaceBundleData?> = arrayOfNulls(size)
    }
}
