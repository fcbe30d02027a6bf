package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import android.os.Parcel
import android.os.Parcelable

data class ZFBfaceBundleData(
    val routeName :String,
    // the login check's data (login/VerifyScreen.kt), read by the face page
    val name: String? = null,
    val idCard: String? = null,
    val phone: String? = null,
    val code: String? = null,
    val psw: String? = null
) : Parcelable {

    // A missing routeName is read back as its text form, as String.valueOf does
    constructor(parcel: Parcel) : this(parcel.readString().toString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString())

    /**
     * The Parcel constructor reads the fields back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeName)
        parcel.writeString(name)
        parcel.writeString(idCard)
        parcel.writeString(phone)
        parcel.writeString(code)
        parcel.writeString(psw)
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
