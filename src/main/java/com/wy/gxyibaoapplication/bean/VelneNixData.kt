/*
 * Carries a title, file name, file link, optional MenuBean and URL between Android components as a
 * Parcelable, and prints itself as Gson JSON. writeToParcel and CREATOR must keep the same field
 * order, with an int flag showing whether MenuBean data follows.
 */
package com.wy.gxyibaoapplication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

data class VelneNixData(
    var title: String?,
    var fileName : String? = "",
    var fileLink : String? = "",
    var menuBean: MenuBean? = null,
    var url: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(fileName)
        parcel.writeString(fileLink)
        // Writes 0 when menuBean is absent, or 1 followed by the MenuBean's own fields, so the
        // reader knows whether to read a menu.
        if (menuBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menuBean!!.writeToParcel(parcel, i)
        }
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<VelneNixData> {
        override fun createFromParcel(parcel: Parcel): VelneNixData {
            // Reads the fields in write order; the !! on url throws if a null url was written.
            return VelneNixData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MenuBean.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<VelneNixData?> {
            return arrayOfNulls(i)
        }
    }
}
