/*
 * Splits a menu's name into consecutive chunks of at most four characters and publishes the list
 * through a Compose state, so anything reading it recomposes.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState

import com.wy.gxyibaoapplication.bean.MenuBean

import kotlin.math.ceil
import kotlin.math.min

/**
 * 分割菜单名称，每4个字一组
 */
fun splitMenuName(menu: MenuBean, menuNameList: MutableState<List<String>>) {
    var tempStr = ""
    val menuNameLen = menu.menuName.length
    // Rounds up so a short last chunk is kept. For example, a 6-character name gives ceil(1.5) = 2
    // groups, covering characters 0 to 4 and 4 to 6. An empty name gives 0 groups and an empty
    // list.
    val groupCount = ceil(menuNameLen / 4.0).toInt()
    val nameGroups = mutableListOf<String>()
    for (groupIndex in 0 until groupCount) {
        tempStr = menu.menuName.substring(
                groupIndex * 4,
                min((groupIndex + 1) * 4, menuNameLen)
        )
        nameGroups.add(tempStr)
    }
    menuNameList.value = nameGroups
}
