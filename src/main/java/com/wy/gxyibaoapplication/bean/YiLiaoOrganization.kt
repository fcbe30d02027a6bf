package com.wy.gxyibaoapplication.bean

import aa.b_2

/**
 * Not Parcelable, so it cannot be put into a Parcel as YiDiBeiAnQueryInfo can.
 */
data class YiLiaoOrganization(

    @b_2("akb020") var akb020: String?,

    @b_2("akb021") var akb021: String?,

    @b_2("ykb036") var ykb036: String?,

    @b_2("akb096") var akb096: String?,

    @b_2("akb023") var akb023: String?,

    @b_2("akb022") var akb022: String?

)
