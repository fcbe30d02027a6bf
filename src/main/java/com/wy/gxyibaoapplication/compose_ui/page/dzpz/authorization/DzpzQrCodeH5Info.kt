/*
 * Gson fills linkUrl from its JSON key; if the key is missing, it stays an empty string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

data class DzpzQrCodeH5Info(
    @SerializedName("linkUrl")
    var linkUrl: String? = ""
)
