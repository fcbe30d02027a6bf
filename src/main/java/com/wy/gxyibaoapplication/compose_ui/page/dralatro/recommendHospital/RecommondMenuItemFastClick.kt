/*
 * Gates a menu click so onClick runs only for a non-fast click on an item whose isOpen is exactly
 * "0".
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import com.wy.gxyibaoapplication.utli.CommonUtils

class RecommondMenuItemFastClick(private val menuBean:RecommendHospitalAppMenu,private val onClick:()->Unit):()->Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick() && menuBean.isOpen=="0"){
            onClick()
        }
    }
}
