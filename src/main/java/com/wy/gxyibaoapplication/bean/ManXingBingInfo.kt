package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 * <p>慢性病信息实体类</p>
 */
data class ManXingBingInfo(

        /**
         * 慢性病编码
         */
        @ApiField("id")
        var id: String?,

        /**
         * 慢性病名称
         */
        @ApiField("name")
        var name: String?,
        /**
         * 选用医院
         */
        @ApiField("hospital")
        var hospital: String? = ""
)
