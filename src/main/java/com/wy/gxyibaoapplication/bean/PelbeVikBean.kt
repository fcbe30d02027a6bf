/*
 * Gson target for one entry of the JSON "rows" array. The JSON keys "codePath" and "status" fill
 * qrCode and isOpen. Every constructor property defaults to an empty string.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class PelbeVikBean(
        @SerializedName(value = "areaId")
        var areaId: String? = "",
        @SerializedName(value = "specialId")
        var specialId: String? = "",
        @SerializedName(value = "specialName")
        var specialName: String? = "",
        @SerializedName(value = "describe")
        var describe: String? = "",
        @SerializedName(value = "path")
        var path: String? = "",
        @SerializedName(value = "icon")
        var icon: String? = "",
        @SerializedName(value = "homeIcon")
        var homeIcon: String? = "",
        @SerializedName(value = "deptId")
        var deptId: String? = "",
        @SerializedName(value = "sort")
        var sort: String? = "",
        @SerializedName(value = "codePath")
        var qrCode: String? = "",
        @SerializedName(value = "status")
        var isOpen: String? = ""
) {
       /**
        * Declared in the body rather than the constructor, so data-class equals, hashCode, copy
        * and toString ignore both fields.
        */
       var complete_homeIcon: String? = null
       var complete_icon: String? = null

       // First i characters of the trimmed special name; the whole name if it is not longer than i
       fun subFirstName(i: Int = 1): String {
              // A null specialName yields "".
              return specialName?.run {
                     // Length is checked before trimming, so "Ab " with i=1 becomes "A".
                     if (length > i) {
                            trim().take(i)
                     } else {
                            // Returned untrimmed, so "A " with i=2 keeps its space.
                            this
                     }
              } ?: ""
       }
}
