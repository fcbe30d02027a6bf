package app.privobex.ui2

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

fun GxybMainViewModel.ChangeHomeCityUpdate(mainFuncList:ArrayList<MenuBean>,
                                           noticeMenuList:ArrayList<MenuBean>,
                                           xinNoticeList:ArrayList<MenuBean>,
                                           serviceMenuList:ArrayList<MenuBean>)
{
    // The lists are assigned by position, so the field names differ: the main list goes to
    // userInfo and the query menus go to bannerList.
    this.userInfo.value=mainFuncList
    this.bannerList.value=noticeMenuList
    this.noticeList.value=xinNoticeList
    this.serviceList.value=serviceMenuList
}
