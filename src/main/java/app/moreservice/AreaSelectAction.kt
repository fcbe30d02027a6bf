/*
 * Click callback for the area selector. When selected is true, it reloads the more-service menus
 * and reports false. When it is not selected, it only reports true. The area id comes from the
 * main view model's current area data. The default city key is used instead when that data is null
 * or its id is blank.
 */
package app.moreservice

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel

class AreaSelectAction(

    val selected: Boolean,

    val mainViewModel: GxybMainViewModel,

    val moreServiceViewModel: MoreServiceViewModel,

    val onResult: (Boolean) -> Unit

) : () -> Unit {

    override fun invoke() {
        if (selected) {
            val areaList = mainViewModel.areaList.value
            if (areaList == null) {
                moreServiceViewModel.updateMenuList(moreServiceViewModel.defaultCityKey)
            } else {
                // The blank check comes first, so the !! on the next branch only runs for a
                // non-blank id.
                if (mainViewModel.areaList.value?.areaId.isNullOrBlank()) {
                    moreServiceViewModel.updateMenuList(moreServiceViewModel.defaultCityKey)
                } else {
                    moreServiceViewModel.updateMenuList(mainViewModel.areaList.value?.areaId!!)
                }
            }
            onResult(false)
        } else {
            onResult(true)
        }
    }

}
