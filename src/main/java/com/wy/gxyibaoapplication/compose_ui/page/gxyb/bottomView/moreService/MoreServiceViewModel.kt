package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.lifecycle.viewModelScope
import app.moreservice.AddEditDataAction
import app.moreservice.GetEditMenuBySqlAction
import app.moreservice.InitCaiDanListToSqlAction
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.db.MyDataBase
import com.wy.gxyibaoapplication.db.dao.MoreServeDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreServiceViewModel(repository: MoreServiceRepository): BaseViewModel() {

    internal val serveName = "more_edit"

    /**
     * The city key used while no services city is chosen.
     */
    val defaultCityID = "defaultCity"

    /**
     * Throws if the application has not been created when this ViewModel is built.
     */
    internal val menuDao: MoreServeDao =
        MyDataBase.getInstance(BaseApplication.instance!!).moreServeDao()

    /**
     * 我的常用: the favourites of the current city, in their saved order.
     */
    val editListData = MutableStateFlow<MutableList<MenuBean>>(arrayListOf())

    fun getCaiDanListDataBySQLite(cityID: String){
        launchIO {
            // A null result ends the load and leaves editListData unchanged.
            val cityEntityList = withContext(Dispatchers.IO) {
                GetEditMenuBySqlAction(this@MoreServiceViewModel, cityID)()
            }?:return@launchIO
            // No rows exist for this city yet, so the defaults are written and editListData is not
            // set here.
            if(cityEntityList.isEmpty()) {
                LogUtil.Logi("首次进入,新增$cityID")
                viewModelScope.launch { InitCaiDanListToSqlAction(this@MoreServiceViewModel, cityID)() }
            }else{
                for (i in 0 until cityEntityList.size){
                    // Only rows for "more_edit" are read; if several match, the last one's list is
                    // kept.
                    if (cityEntityList[i].serveName ==  serveName){
                        val enumListCache = cityEntityList[i].enumList
                        if (enumListCache != null){
                            LogUtil.Logi("sql-dataBase取得数据 cityID=$cityID | $enumListCache")
                            val caiDanList = YiBaoServerConfig.getCaiDabMenuByEnum(enumListCache)
                            // A new list instance makes the StateFlow emit even when the contents
                            // are equal.
                            editListData.value = ArrayList(caiDanList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches on menuName only, not on the whole bean.
     */
    fun isExitEditData(addMenu: MenuBean) = editListData.value.any { it?.menuName == addMenu.menuName }

    fun addEditData(addMenu: MenuBean) {
        viewModelScope.launch { AddEditDataAction(this@MoreServiceViewModel, addMenu)() }
    }

    fun removeEditData(removeMenu: MenuBean) {
        viewModelScope.launch {
            // Copying first gives the flow a new instance; remove drops only the first equal item.
            val newList = ArrayList(editListData.value)
            newList.remove(removeMenu)
            editListData.value = newList
        }
    }

    fun updateCaiDanList(childCode: String){
        launchIO {
            withContext(Dispatchers.IO){
                // Failures are logged and not rethrown, so the caller never sees them.
                try {
                    val gson = Gson()
                    // 1. 将 MutableList<MenuBean> 转换成 List<String>
                    val stringList: MutableList<String> = editListData.value.map { menuBean ->
                        gson.toJson(menuBean)
                    }.toMutableList()  // 确保最终是 MutableList<String>

                    // 2. 将 List<String> 序列化为 JSON
                    //（调用两次 toJson，第一次将对象转成字符串，第二次转成 JSON 字符串）
                    val enumListStr = gson.toJson(stringList)  // 会输出 ["str1","str2",...]

                    // Each bean is stored as an escaped string, e.g. ["{\"menuName\":\"a\",...}"].
                    LogUtil.Logi("sqll-update-:enumListStr=$enumListStr")
                    // 3. 更新数据库
                    menuDao.updateByServeName(serveName, childCode, enumListStr)
                }catch (error: Throwable){
                    LogUtil.Logi("error:${error.message}")
                }
            }
        }
    }

}
