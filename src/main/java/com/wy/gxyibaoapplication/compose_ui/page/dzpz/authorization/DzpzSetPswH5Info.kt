/*
 * Holds the linkUrl string that DzpzSetPswH5 carries in its data field.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

data class DzpzSetPswH5Info(
    @SerializedName("linkUrl")
    var linkUrl: String? = ""
)
