/*
 * Gson maps these two nullable string fields from the JSON keys given, and each defaults to an
 * empty string.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class LoginUserCBInfo(
        /**
         * 险种
         */
        @SerializedName("aae140")
        var aae140: String? = "",

        /**
         * 经办业务流水号
         */
        @SerializedName("aaz159")
        var aaz159: String? = ""
)
