/*
 * Supplies the query page's function menu: getCaiDanList copies the menu list from
 * YiBaoServerConfig into menuList without making any request.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData

import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig

import java.util.ArrayList

/*
* 查询页 功能菜单列表
* */
class UserQueryMenuViewModel :BaseViewModel() {
    //查询菜单列表
    var menuList = MutableLiveData<ArrayList<MenuBean>>(null)

    //获取查询菜单
    fun getCaiDanList(){
        menuList.value = YiBaoServerConfig.getUserQueryCaiDan()
    }
}
