/*
 * Callback that receives the chosen AreaCityBean together with its list position.
 */
package com.wy.gxyibaoapplication.customView

import com.wy.gxyibaoapplication.bean.AreaCityBean

interface ChooseAreListener {
    fun itemOnClick(data: AreaCityBean, position: Int)
}
