/*
 * Fetches the area menu data for a user and publishes two menu lists on the home view model. The
 * request runs in the caller's coroutine. When its data is present, a separate IO coroutine on the
 * view model scope maps usedMenuList into departmentList and queryMenuList into categoryList, so
 * the function returns before either list is updated.
 */
package app.dralatro.home

import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import app.util2.MenuText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun loadBigPageMenu(homeViewModel:HomeViewModel, count: String,userId: tg.x_2){
    val bigPageResp = homeViewModel.repository.requestArea(homeViewModel.pelbeVik?.baseUrl.toString(), count, userId.a.toString())
    // A null data payload launches nothing and leaves both lists with their previous values.
    bigPageResp.data.takeIf { it != null }?.let { data ->
        homeViewModel.viewModelScope.launch(Dispatchers.IO) {
            val hosMenus = mutableListOf<MenuBean>()
            // iconUrl is set only when both icon and imgUrl exist, so "img/" and "a.png" give
            // "img/a.png". A null source list still publishes an empty list.
            data.usedMenuList?.forEach { bean ->
                hosMenus.add(
                    MenuBean(
                        title = MenuText.format(bean.menuName).toString(),
                        describe = bean.describe.toString(),
                        path = bean.path,
                        iconUrl = if (bean.icon != null && data.imgUrl != null) data.imgUrl + bean.icon else null
                    )
                )
            }
            homeViewModel.departmentList.value = hosMenus

            val pharList = mutableListOf<MenuBean>()
            data.queryMenuList?.forEach { bean ->
                pharList.add(
                    MenuBean(
                        title = MenuText.format(bean.menuName).toString(),
                        describe = bean.describe.toString(),
                        path = bean.path,
                        iconUrl = if (bean.icon != null && data.imgUrl != null) data.imgUrl + bean.icon else null
                    )
                )
            }
            homeViewModel.categoryList.value = pharList

        }
    }

}
