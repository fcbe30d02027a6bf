/*
 * Click handler that, when isSelected is true, reloads the more-service menu list for the area
 * chosen in the main view model and then reports false through cAction. When isSelected is false,
 * it only reports true.
 */
package app.moreservice

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel

class AreaSelectionAction(
    private val isSelected: Boolean,
    private val mainViewModel: GxybMainViewModel,
    private val moreServiceViewModel: MoreServiceViewModel,
    private val cAction: (Boolean) -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (isSelected) {
            // With no area selected, the list is loaded for the view model's defaultCityId.
            if (mainViewModel.selectedArea.value == null) {
                moreServiceViewModel.updateMenuList(moreServiceViewModel.defaultCityId)
            } else {
                // An area whose areaId is null, empty or blank also falls back to defaultCityId,
                // so the !! below only runs on a non-blank id.
                if (mainViewModel.selectedArea.value?.areaId.isNullOrBlank()) {
                    moreServiceViewModel.updateMenuList(moreServiceViewModel.defaultCityId)
                } else {
                    moreServiceViewModel.updateMenuList(mainViewModel.selectedArea.value?.areaId!!)
                }
            }
            cAction(false)
        } else {
            cAction(true)
        }
    }
}
