/*
 * Holds one record of fifteen nullable strings that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. writeToParcel flattens the fields in one fixed order, the
 * secondary constructor reads them back in that same order, and CREATOR hands that constructor to
 * the framework.
 */
package com.wy.gxyibaoapplication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// Property names mirror the JSON field codes returned by the service.
data class CanBaoInfo(
    @SerializedName("aab001") var aab001: String?,
    @SerializedName("aae044") var aae044: String?,
    @SerializedName("aac003") var aac003: String?,
    @SerializedName("aae140") var aae140: String?,
    @SerializedName("aac008") var aac008: String?,
    @SerializedName("aac031") var aac031: String?,
    @SerializedName("aae041") var aae041: String?,
    @SerializedName("aae042") var aae042: String?,
    @SerializedName("yab139") var yab139: String?,
    @SerializedName("aac049") var aac049: String?,
    @SerializedName("aac030") var aac030: String?,
    @SerializedName("aae206") var aae206: String?,
    @SerializedName("yac119") var yac119: String?,
    @SerializedName("aac007") var aac007: String?,
    @SerializedName("aaz159") var aaz159: String?
) : Parcelable {
    /**
     * Parcel reads are positional, so these fifteen reads must follow exactly the order used in
     * writeToParcel, or values land in the wrong properties; a null that was written comes back as
     * null.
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
        parcel.readString()
    ) {
    }

    /**
     * A new property has to be written here and read in the constructor at the same position;
     * flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aab001)
        parcel.writeString(aae044)
        parcel.writeString(aac003)
        parcel.writeString(aae140)
        parcel.writeString(aac008)
        parcel.writeString(aac031)
        parcel.writeString(aae041)
        parcel.writeString(aae042)
        parcel.writeString(yab139)
        parcel.writeString(aac049)
        parcel.writeString(aac030)
        parcel.writeString(aae206)
        parcel.writeString(yac119)
        parcel.writeString(aac007)
        parcel.writeString(aaz159)
    }

    /**
     * Zero says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the framework can find the static CREATOR field it needs
     * to rebuild the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CanBaoInfo> {
        override fun createFromParcel(parcel: Parcel): CanBaoInfo {
            return CanBaoInfo(parcel)
        }

        /**
         * Returns only empty slots, so a size of 3 gives an array of three nulls.
         */
        override fun newArray(size: Int): Array<CanBaoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
