package app.privobex.ui2

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

fun GxybMainViewModel.ChangeHomeCityUpdate(mainFuncList:ArrayList<MenuBean>,
                                           noticeMenuList:ArrayList<MenuBean>,
                                           xinNoticeList:ArrayList<MenuBean>,
                                           serviceMenuList:ArrayList<MenuBean>)
{
    // The lists are assigned by position: handle menus (我要办), query menus (我要查), common menus
    // (公共查询) and policy menus (政策法规).
    this.cityMenuWYBList.value=mainFuncList
    this.cityMenuWYCList.value=noticeMenuList
    this.cityMenuZHYWList.value=xinNoticeList
    this.cityMenuZCFGList.value=serviceMenuList
}
