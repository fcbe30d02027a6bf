/*
 * Loads the menu configuration for a hospital and user and splits it into three home-screen menus.
 * After requestArea returns in the caller's coroutine, non-null data is mapped on a separate IO
 * coroutine. usedMenuList goes to hospitalList as is, while queryMenuList and handelMenuList pass
 * through buildMenuRows before landing in pharmacyList and doctorList. The function returns once
 * that coroutine is launched, so the lists update later.
 */
package app.dralatro.home

import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import app.util2.MenuText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

 suspend fun loadMenu(
    homeViewModel: HomeViewModel, hosId: String, userId: String
) {

    val hosListData = homeViewModel.repository.requestArea(
        homeViewModel.pelbeVik?.baseUrl.toString(),
        hosId, userId
    )
    // Null data launches nothing and leaves all three lists unchanged.
    hosListData.data.takeIf { it != null }?.let { data ->
        homeViewModel.viewModelScope.launch(Dispatchers.IO) {
            val hosMenus = mutableListOf<MenuBean>()
            // Each item's title goes through MenuText.format, and iconUrl joins imgUrl and icon
            // only when both are non-null, so "img/" and "a.png" give "img/a.png".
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
            homeViewModel.hospitalList.value = hosMenus

            // A null source list still produces an empty list, which is then handed to
            // buildMenuRows.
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
            homeViewModel.pharmacyList.value = homeViewModel.buildMenuRows(pharList)

            val docList = mutableListOf<MenuBean>()
            data.handelMenuList?.forEach { bean ->
                docList.add(
                    MenuBean(
                        title = MenuText.format(bean.menuName).toString(),
                        describe = bean.describe.toString(),
                        path = bean.path,
                        iconUrl = if (bean.icon != null && data.imgUrl != null) data.imgUrl + bean.icon else null
                    )
                )
            }
            homeViewModel.doctorList.value = homeViewModel.buildMenuRows(docList)

        }
    }

}
