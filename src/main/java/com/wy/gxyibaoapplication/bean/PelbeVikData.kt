package com.wy.gxyibaoapplication.bean

import cf.b_2

/**
 * rows defaults to null, so callers must handle a missing list.
 */
data class PelbeVikData(@b_2(value = "imgUrl") var imgUrl: String? = "",
                       @b_2(value = "rows") val pelbeVikBeanList: ArrayList<PelbeVikBean>? = null) {


}
