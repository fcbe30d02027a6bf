package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 * Both fields default to an empty string but still accept null.
 */
data class LoginUserCBInfo(
        /**
         * 险种
         */
        @ApiField("aae140")
        var aae140: String? = "",

        /**
         * 经办业务流水号
         */
        @ApiField("aaz159")
        var aaz159: String? = ""
)
