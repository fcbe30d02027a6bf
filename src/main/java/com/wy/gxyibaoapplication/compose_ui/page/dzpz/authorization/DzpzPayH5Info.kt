/*
 * Holds one linkUrl string, which Gson reads from the JSON key linkUrl.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

data class DzpzPayH5Info(
    /**跳转url*/
    @SerializedName("linkUrl")
    var linkUrl: String? = "",
)
