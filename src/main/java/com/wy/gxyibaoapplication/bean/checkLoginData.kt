/*
 * Login record that Android can pass between components as a Parcelable. writeToParcel writes four
 * strings in a fixed order, and Creator reads them back in that order into the constructor. Both
 * sides must stay in step.
 */
package com.wy.gxyibaoapplication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class checkLoginData(
        var idCard: String?,
        var phone: String? = "",
        var psw: String? = "",
        var name: String? = ""
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Returns Gson's JSON of all four properties instead of the data-class default text.
        return Gson().toJson(this)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idCard)
        out.writeString(phone)
        out.writeString(psw)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<checkLoginData> {
        override fun createFromParcel(parcel: Parcel): checkLoginData {
            // The positional reads match the write order idCard, phone, psw, name. Each read may
            // be null.
            return checkLoginData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<checkLoginData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<checkLoginData> = Creator()
    }
}
