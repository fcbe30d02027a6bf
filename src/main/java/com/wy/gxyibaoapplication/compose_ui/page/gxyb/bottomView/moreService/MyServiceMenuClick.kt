/*
 * Click handler for the service menu that either toggles edit mode or acts on the menu item bound
 * at construction. The edit entry flips the mode, and when leaving edit mode it first reloads the
 * menu list for the chosen city or the default one. Any other entry is removed while editing, and
 * otherwise goes through CommonMenuClick.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick
import com.wy.gxyibaoapplication.config.YiBaoServerConfig

class MyServiceMenuClick(
    private val isEditModel: Boolean,
    private val mainVM: GxybMainViewModel,
    private val msVM: MoreServiceViewModel,
    private val changeEditState: (Boolean) -> Unit,
    private val menuBean: MenuBean,
    private val navCtrl: NavHostController
) : (MenuBean) -> Unit {
    override fun invoke(menu: MenuBean) {
        // Only the edit entry toggles the mode. This check reads the invoked argument, while
        // removal and navigation below use the bound menuBean.
        if (menu.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.edit){
            if (isEditModel){ //完成
                // Leaving edit mode reloads the list. If no city is chosen, or its areaId is
                // blank, the reload falls back to defaultCityID.
                if (mainVM.moreCityChoose.value == null){
                    msVM.updateCaiDanList(msVM.defaultCityID)
                }else{
                    if (mainVM.moreCityChoose.value?.areaId.isNullOrBlank()){
                        msVM.updateCaiDanList(msVM.defaultCityID)
                    }else{
                        msVM.updateCaiDanList(mainVM.moreCityChoose.value?.areaId!!)
                    }
                }
                changeEditState(false)
            }else{
                changeEditState(true)
            }
        }else{ //编辑状态下删除方法
            // While editing, the bound menuBean is logged and removed from the edit data instead
            // of being opened.
            if (isEditModel){
                LogUtil.Logi("Remote-${menuBean.menuName}")
                msVM.removeEditData(menuBean)
            }else{
                CommonMenuClick(menuBean,navCtrl)
            }
        }
    }
}
