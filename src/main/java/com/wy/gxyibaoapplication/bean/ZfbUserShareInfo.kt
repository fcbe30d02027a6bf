/*
 * Carries a shared user's identifier, identifier type and nick name. Gson maps it to and from
 * JSON, and Parcelable lets Android pass it between components. The parcel constructor reads the
 * three strings back in the same order writeToParcel writes them.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

data class ZfbUserShareInfo(
    @SerializedName("identifier")
    var user_id: String?="",
    @SerializedName("identifierType")
    var type: String?="",
    @SerializedName("nickName")
    var nickName: String?=""
): Parcelable {
    /**
     * Returns JSON under the serialized keys identifier, identifierType and nickName rather than
     * the data-class text, and Gson leaves out keys whose values are null.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
    /**
     * Android uses this creator to rebuild instances from a Parcel and to size arrays for them.
     */
    companion object CREATOR : Parcelable.Creator<ZfbUserShareInfo> {
        override fun createFromParcel(parcel: Parcel): ZfbUserShareInfo {
            return ZfbUserShareInfo(parcel)
        }

        override fun newArray(size: Int): Array<ZfbUserShareInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The fields are read positionally, so this order must match writeToParcel or values would
     * land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(type)
        parcel.writeString(nickName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
