/*
 * Fetches a menu response for the home page and turns its used and query menu lists into MenuBean
 * lists published on the view model. BigPageMenuCoroutine.run requests the data through the
 * repository. It hands a non-null HZAreaBean to BigPageMenuCollector in a new viewModelScope
 * coroutine on Dispatchers.IO, so run returns before either list is set. The collector fills
 * errorState first and emptyState second.
 */
package app.home.compose

import androidx.lifecycle.viewModelScope
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.HZAreaBean
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.AddressUtils

class BigPageMenuCoroutine(
    private val viewModel: HomeViewModel,
    private val menuType: String,
    private val areaId: yl.y_2
) {
    class BigPageMenuCollector(
        private val data: HZAreaBean,
        private val viewModel: HomeViewModel
    ) {
        // Invoked via viewModelScope coroutine
        suspend fun run() {
            val usedTarget = ArrayList<MenuBean>()
            data.usedMenuList.orEmpty().forEach { item ->
                val clean = AddressUtils.stripAfterDash(item.menuName)
                // The icon is null when imgUrl or the item's icon is null; otherwise the two are
                // joined, so "base/" and "a.png" give "base/a.png".
                val icon = item.icon.takeIf { data.imgUrl != null }?.let { data.imgUrl + it }
                usedTarget += MenuBean(
                    menuName = "$clean",
                    describe = "${item.describe}",
                    path = item.path,
                    icon = icon,
                    homePage = null
                )
            }
            viewModel.errorState.value = usedTarget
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
            viewModel.emptyState.value = queryTarget
        }
    }

    suspend fun run() {
        // A null chosenPelbeVik gives a null baseUrl, which the string template below turns into
        // the text "null".
        val baseUrl = viewModel.chosenPelbeVik?.baseUrl
        val response = viewModel.repository.fetchMenu(
            baseUrl = "$baseUrl",
            regionCode = menuType,
            businessType = "${areaId.a}"
        ) as BaseHttpResponse<*>
        // This is a nullable cast, so a response without data skips the launch and leaves both
        // states unchanged.
        val data = response.data as HZAreaBean?
        if (data != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                BigPageMenuCollector(data, viewModel).run()
            }
        }
    }
}
