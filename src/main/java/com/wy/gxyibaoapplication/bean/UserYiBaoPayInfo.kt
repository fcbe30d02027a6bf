/*
 * Holds 21 nullable strings that Gson fills from JSON keys named in each SerializedName
 * annotation, and lets the object travel between Android components through a Parcel. Parceling is
 * positional: writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two must stay in step.
 */
package com.wy.gxyibaoapplication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy cover all 21 properties; they are var, so Gson or
 * callers can overwrite them after construction.
 */
data class UserYiBaoPayInfo(
    @SerializedName("akc193") var akc193: String?,
    @SerializedName("akc196") var akc196: String?,
    @SerializedName("ake010") var ake010: String?,
    @SerializedName("akb020") var akb020: String?,
    @SerializedName("akb021") var akb021: String?,
    @SerializedName("aka130") var aka130: String?,
    @SerializedName("aae072") var aae072: String?,
    @SerializedName("bke001") var bke001: String?,
    @SerializedName("akc264") var akc264: String?,
    @SerializedName("akc190") var akc190: String?,
    @SerializedName("bke033") var bke033: String?,
    @SerializedName("bke111") var bke111: String?,
    @SerializedName("bke112") var bke112: String?,
    @SerializedName("bke500") var bke500: String?,
    @SerializedName("ake039") var ake039:String?,
    @SerializedName("ake029") var ake029:String?,
    @SerializedName("ake035") var ake035:String?,
    @SerializedName("ake034") var ake034:String?,
    @SerializedName("bke082") var bke082:String?,
    @SerializedName("bke501") var bke501:String?,
    @SerializedName("akc021") var akc021:String?
) : Parcelable {
    /**
     * Each readString fills the next constructor parameter in order, so adding, removing or
     * reordering a property needs the same change here and in writeToParcel, or values shift into
     * the wrong fields. A string written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * flags is ignored because every value is a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(akc193)
        parcel.writeString(akc196)
        parcel.writeString(ake010)
        parcel.writeString(akb020)
        parcel.writeString(akb021)
        parcel.writeString(aka130)
        parcel.writeString(aae072)
        parcel.writeString(bke001)
        parcel.writeString(akc264)
        parcel.writeString(akc190)
        parcel.writeString(bke033)
        parcel.writeString(bke111)
        parcel.writeString(bke112)
        parcel.writeString(bke500)
        parcel.writeString(ake039)
        parcel.writeString(ake029)
        parcel.writeString(ake035)
        parcel.writeString(ake034)
        parcel.writeString(bke082)
        parcel.writeString(bke501)
        parcel.writeString(akc021)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static field named CREATOR to rebuild instances, so this companion object
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<UserYiBaoPayInfo> {
        override fun createFromParcel(parcel: Parcel): UserYiBaoPayInfo {
            return UserYiBaoPayInfo(parcel)
        }

        /**
         * Entries start as null for the Parcel framework to fill.
         */
        override fun newArray(size: Int): Array<UserYiBaoPayInfo?> {
            return arrayOfNulls(size)
        }
    }

}
