/*
 * Gson model of a paged notice response: the total count as text, plus the rows.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.news

import com.google.gson.annotations.SerializedName

data class NewsBean(@SerializedName("total")
                    var total: String? = "",
                    @SerializedName("rows")
                    val rows: ArrayList<HZNotificationData>? = null
)
