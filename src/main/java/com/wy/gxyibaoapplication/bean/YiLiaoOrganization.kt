/*
 * Holds six nullable strings that Gson fills from the JSON keys named in the SerializedName
 * annotations. Unlike the Parcelable bean, it has no Parcel support.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class YiLiaoOrganization(

    @SerializedName("akb020") var akb020: String?,

    @SerializedName("akb021") var akb021: String?,

    @SerializedName("ykb036") var ykb036: String?,

    @SerializedName("akb096") var akb096: String?,

    @SerializedName("akb023") var akb023: String?,

    @SerializedName("akb022") var akb022: String?

)
