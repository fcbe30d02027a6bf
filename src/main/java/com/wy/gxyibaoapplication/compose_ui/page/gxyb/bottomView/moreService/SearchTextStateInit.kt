package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 搜索框输入状态的初始值
 *
 * @return MutableState<String>
 */
internal object SearchTextStateInit : () -> MutableState<String> {
    /** 搜索文本状态 */
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
