/*
 * Holds 22 nullable strings that Gson fills from the lowercase JSON keys named in the
 * SerializedName annotations, and carries them through an Android Parcel. writeToParcel and the
 * Parcel constructor work as a pair: one writes the fields in declaration order, the other reads
 * them back positionally into the primary constructor. CREATOR is how Android rebuilds an instance
 * from a Parcel.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class YiDiBeiAnQueryInfo(
    @SerializedName("aab301") var AAB301: String?,

    @SerializedName("aac001") var AAC001: String?,

    @SerializedName("aac002") var AAC002: String?,

    @SerializedName("aac003") var AAC003: String?,

    @SerializedName("yab139") var YAB139: String?,

    @SerializedName("akc021") var AKC021: String?,

    @SerializedName("aab001") var AAB001: String?,

    @SerializedName("aab004") var AAB004: String?,

    @SerializedName("aae005") var AAE005: String?,

    @SerializedName("aae006") var AAE006: String?,

    @SerializedName("akc030") var AKC030: String?,

    @SerializedName("aae030") var AAE030: String?,

    @SerializedName("aae031") var AAE031: String?,

    @SerializedName("aae036") var AAE036: String?,

    @SerializedName("yke406") var YKE406: String?,

    @SerializedName("yke436") var YKE436: String?,

    @SerializedName("yke409") var YKE409: String?,

    @SerializedName("yke693") var YKE693: String?,

    @SerializedName("ykc244") var YKC244: String?,

    @SerializedName("aae016") var AAE016: String?,

    @SerializedName("aae013") var AAE013: String?,

    @SerializedName("aaz002") var aaz002: String?


) : Parcelable {
    /**
     * Reads the strings by position, in the same order writeToParcel writes them. Adding, removing
     * or reordering a property means changing both lists together, or values shift into the wrong
     * properties. A null written by writeString reads back as null, which fits the nullable types.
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
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The flags argument is ignored because no field needs special handling. Each property is
     * written once, in declaration order, and that order is the format the Parcel constructor
     * expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AAB301)
        parcel.writeString(AAC001)
        parcel.writeString(AAC002)
        parcel.writeString(AAC003)
        parcel.writeString(YAB139)
        parcel.writeString(AKC021)
        parcel.writeString(AAB001)
        parcel.writeString(AAB004)
        parcel.writeString(AAE005)
        parcel.writeString(AAE006)
        parcel.writeString(AKC030)
        parcel.writeString(AAE030)
        parcel.writeString(AAE031)
        parcel.writeString(AAE036)
        parcel.writeString(YKE406)
        parcel.writeString(YKE436)
        parcel.writeString(YKE409)
        parcel.writeString(YKE693)
        parcel.writeString(YKC244)
        parcel.writeString(AAE016)
        parcel.writeString(AAE013)
        parcel.writeString(aaz002)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so that Android's Parcelable lookup finds it as a static
     * field on the class.
     */
    companion object CREATOR : Parcelable.Creator<YiDiBeiAnQueryInfo> {

        override fun createFromParcel(parcel: Parcel): YiDiBeiAnQueryInfo {
            return YiDiBeiAnQueryInfo(parcel)
        }

        /**
         * Returns an array of nulls of the requested length, which the caller fills.
         */
        override fun newArray(size: Int): Array<YiDiBeiAnQueryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
