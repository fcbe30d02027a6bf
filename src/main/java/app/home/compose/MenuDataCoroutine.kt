/*
 * Fetches menu data for the home page and fills three view model states from the response's used,
 * query and handel menu lists. MenuDataCoroutine.run requests through the repository and, when
 * data is present, launches MenuDataCollector on Dispatchers.IO in viewModelScope, so run returns
 * before any state changes. The collector maps each list to MenuBean items the same way: stripped
 * name, describe text, path and an icon prefixed with imgUrl. The used list goes to hospitalState
 * as is. The other two are grouped by HomeViewModel.toMenuRows into doctorState and pharmacyState,
 * set in that order.
 */
package app.home.compose

import androidx.lifecycle.viewModelScope
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.HZAreaBean
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import app.util2.AddressUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuDataCoroutine(
    private val viewModel: HomeViewModel,
    private val menuType: String,
    private val areaId: String,
) {
    class MenuDataCollector(
        private val data: HZAreaBean,
        private val viewModel: HomeViewModel
    ) {
        // Invoked via viewModelScope coroutine
        suspend fun run() {
            val usedTarget = ArrayList<MenuBean>()
            data.usedMenuList.orEmpty().forEach { item ->
                val clean = AddressUtils.stripAfterDash(item.menuName)
                // The icon is null when imgUrl or the item's icon is null; otherwise "base/" with
                // "a.png" gives "base/a.png".
                val icon = item.icon.takeIf { data.imgUrl != null }?.let { data.imgUrl + it }
                usedTarget += MenuBean(
                    menuName = "$clean",
                    describe = "${item.describe}",
                    path = item.path,
                    icon = icon,
                    homePage = null
                )
            }
            // Set before the query list is built, so observers can see the new used menus while
            // doctorState and pharmacyState still hold their older values.
            viewModel.hospitalState.value = usedTarget
            val queryTarget = ArrayList<MenuBean>()
            data.queryMenuList.orEmpty().forEach { item ->
                val clean = AddressUtils.stripAfterDash(item.menuName)
                val icon = item.icon.takeIf { data.imgUrl != null }?.let { data.imgUrl + it }
                queryTarget += MenuBean(
                    menuName = "$clean",
                    describe = "${item.describe}",
                    path = item.path,
                    icon = icon,
                    homePage = null
                )
            }
            viewModel.doctorState.value = HomeViewModel.toMenuRows(viewModel, queryTarget)
            val handelTarget = ArrayList<MenuBean>()
            data.handelMenuList.orEmpty().forEach { item ->
                val clean = AddressUtils.stripAfterDash(item.menuName)
                val icon = item.icon.takeIf { data.imgUrl != null }?.let { data.imgUrl + it }
                handelTarget += MenuBean(
                    menuName = "$clean",
                    describe = "${item.describe}",
                    path = item.path,
                    icon = icon,
                    homePage = null
                )
            }
            viewModel.pharmacyState.value = HomeViewModel.toMenuRows(viewModel, handelTarget)
        }
    }

    suspend fun run() {
        val baseUrl = viewModel.chosenPelbeVik?.baseUrl
        // Here areaId feeds regionCode and menuType feeds businessType; a null chosenPelbeVik
        // makes baseUrl the text "null".
        val response = viewModel.repository.fetchMenu(
            baseUrl = "$baseUrl",
            regionCode = areaId,
            businessType = menuType
        ) as BaseHttpResponse<*>
        val data = response.data as HZAreaBean?
        if (data != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                MenuDataCollector(data, viewModel).run()
            }
        }
    }
}
