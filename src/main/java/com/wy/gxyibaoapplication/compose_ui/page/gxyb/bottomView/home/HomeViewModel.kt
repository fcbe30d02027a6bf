package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import app.privobex.ui.HomeBase
import app.viewmodel.BaseViewModel
import com.wy.gxyibaoapplication.bean.MenuBean
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel(
    private val repository: HomeBase
) : BaseViewModel() {
    /**
     * Every flow starts at null, which callers can tell apart from an empty list or map.
     */
    val itemsFlow = MutableStateFlow<List<MenuBean>?>(null)
    val badgeFlow = MutableStateFlow<Map<String, Int>?>(null)
    private val messageFlow = MutableStateFlow<String?>(null)
    private val errorFlow = MutableStateFlow<String?>(null)
    val bannerFlow = MutableStateFlow<List<String>?>(null)
    val noticeFlow = MutableStateFlow<List<NoticeType>?>(null)
}
