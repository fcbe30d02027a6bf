package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import app.home.YbScrollNewsLoader
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.NewsBean
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel(
    val repository: HomeRepository
) : BaseViewModel() {
    /**
     * Every flow starts at null, which callers can tell apart from an empty list or map.
     */
    val itemsFlow = MutableStateFlow<List<MenuBean>?>(null)
    val badgeFlow = MutableStateFlow<Map<String, Int>?>(null)
    private val messageFlow = MutableStateFlow<String?>(null)
    private val errorFlow = MutableStateFlow<String?>(null)
    val bannerFlow = MutableStateFlow<List<String>?>(null)

    /**
     * The scrolling news of the home card (the first four of the notice feed), and the one shown now.
     */
    val noticeFlow = MutableStateFlow<ArrayList<NewsBean>?>(null)
    val showTopNewsData = MutableStateFlow<NewsBean?>(null)

    /**
     * The logged-in user's account balance response (its msg is toasted when the balance is blank); null until loaded.
     */
    val homeUserYe = MutableStateFlow<BaseHttpResponse<HomeUserYEBean>?>(null)

    /**
     * Unread messages of the bell; null until loaded.
     */
    val messageCount = MutableStateFlow<Int?>(null)

    fun getScrollNewsData() {
        launchIO(showErrToast = false) {
            YbScrollNewsLoader(this@HomeViewModel).load()
        }
    }

    fun getHomeUserYE(idCard: String) {
        launchIO {
            // Overwrites homeUserYe with whatever the request returns for this user.
            homeUserYe.value = repository.getHomeUserYE(idCard)
        }
    }

    fun getHomeNoticeCount() {
        launchIO(showErrToast = false) {
            val response = repository.getHomeNoticeCount()
            if (response.code == "200") {
                // The count comes as text in data.data; anything that is not a number counts as 0.
                messageCount.value = response.data?.data?.toIntOrNull() ?: 0
            }
        }
    }
}
