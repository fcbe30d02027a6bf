package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * <p>慢性病信息实体类</p>
 */
data class ManXingBingInfo(

        /**
         * 慢性病编码
         */
        @SerializedName("id")
        var id: String?,

        /**
         * 慢性病名称
         */
        @SerializedName("name")
        var name: String?,
        /**
         * 选用医院
         */
        @SerializedName("hospital")
        var hospital: String? = ""
)
