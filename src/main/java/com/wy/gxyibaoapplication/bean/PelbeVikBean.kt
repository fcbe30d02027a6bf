package com.wy.gxyibaoapplication.bean

import cf.b_2

/**
 * qrCode and isOpen take the keys codePath and status.
 */
data class PelbeVikBean(
        @b_2(value = "areaId")
        var areaId: String? = "",
        @b_2(value = "specialId")
        var specialId: String? = "",
        @b_2(value = "specialName")
        var specialName: String? = "",
        @b_2(value = "describe")
        var describe: String? = "",
        @b_2(value = "path")
        var path: String? = "",
        @b_2(value = "icon")
        var icon: String? = "",
        @b_2(value = "homeIcon")
        var homeIcon: String? = "",
        @b_2(value = "deptId")
        var deptId: String? = "",
        @b_2(value = "sort")
        var sort: String? = "",
        @b_2(value = "codePath")
        var qrCode: String? = "",
        @b_2(value = "status")
        var isOpen: String? = ""
) {
       /**
        * Body properties are left out of the data class's equals, hashCode, copy and toString.
        */
       var complete_homeIcon: String? = null
       var complete_icon: String? = null

       // First i characters of the trimmed special name; the whole name if it is not longer than i
       fun subFirstName(i: Int = 1): String {
              // A null name gives an empty string; with i = 1, "Health" gives "H".
              return specialName?.run {
                     if (length > i) {
                            trim().substring(0, i)
                     } else {
                            this
                     }
              } ?: ""
       }
}
