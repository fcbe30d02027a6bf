/*
 * Passes a title, a URL and a loadHtmlStr flag between Android components as a Parcelable, and
 * prints itself as Gson JSON.
 */
package com.wy.gxyibaoapplication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

data class WebViewData(
    var title: String?,
    var url: String,
    var loadHtmlStr:Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        // The flag is written as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (loadHtmlStr) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WebViewData> {
        override fun createFromParcel(parcel: Parcel): WebViewData {
            // Reads title, url and flag in write order; the !! throws if url was written as null.
            val createFromParcel = WebViewData(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            return createFromParcel
        }

        override fun newArray(size: Int): Array<WebViewData?> {
            return arrayOfNulls(size)
        }
    }
}
