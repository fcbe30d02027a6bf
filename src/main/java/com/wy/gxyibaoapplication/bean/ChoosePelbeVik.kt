/*
 * Carries seven nullable strings (name, ids, background and base URLs) between Android components
 * through a Parcel. The write order and the constructor's read order must match field for field.
 */
package com.wy.gxyibaoapplication.bean

import android.os.Parcel
import android.os.Parcelable

data class ChoosePelbeVik(
    val name: String?,
    val areaId: String?,
    val deptId: String?,
    val homeBgUrl: String?,
    val bigBgUrl: String?,
    var baseUrlPrefix: String?,
    var baseUrl: String?
) : Parcelable {

    /**
     * Fields are written by position only, so adding or reordering one here needs the same change
     * in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(areaId)
            writeString(deptId)
            writeString(homeBgUrl)
            writeString(bigBgUrl)
            writeString(baseUrlPrefix)
            writeString(baseUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this companion's CREATOR name.
     */
    companion object CREATOR :
        Parcelable.Creator<ChoosePelbeVik> {
        override fun createFromParcel(parcel: Parcel): ChoosePelbeVik {
            return ChoosePelbeVik(parcel)
        }

        override fun newArray(size: Int): Array<ChoosePelbeVik?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields back in write order, and null strings come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
