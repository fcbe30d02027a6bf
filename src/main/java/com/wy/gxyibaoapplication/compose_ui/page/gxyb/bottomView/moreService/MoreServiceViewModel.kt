package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.lifecycle.viewModelScope
import app.App2
import app.db.MoreServePositionDao
import app.log.AppLogger
import app.moreservice.GetEditMenuBySqlAction
import app.moreservice.InitCaiDanListToSqlAction
import app.moreservice.MoreServiceHost
import app.viewmodel.BaseViewModel
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.db.MyDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreServiceViewModel(host: MoreServiceHost): BaseViewModel() {

    private val serveName = "more_edit"
    private val defaultCityKey = "defaultCity"

    /**
     * Throws if App2.instance is null when this ViewModel is built.
     */
    private val menuDao: MoreServePositionDao =
        MyDataBase.getInstance(App2.instance!!).getPageDao()
    val menuListFlow = MutableStateFlow<MutableList<MenuBean>>(arrayListOf())

    fun loadMenusFromDb(cityID: String){
        launchIO {
            // A null result ends the load and leaves menuListFlow unchanged.
            val cityEntityList = withContext(
                Dispatchers.IO,
                GetEditMenuBySqlAction(this@MoreServiceViewModel, cityID)
            )?:return@launchIO
            // No rows exist for this city yet, so the defaults are written and menuListFlow is not
            // set here.
            if(cityEntityList.isEmpty()) {
                AppLogger.log("首次进入,新增$cityID")
                viewModelScope.launch(block = InitCaiDanListToSqlAction(this@MoreServiceViewModel, cityID))
            }else{
                for (i in 0 until cityEntityList.size){
                    // Only rows for "more_edit" are read; if several match, the last one's list is
                    // kept.
                    if (cityEntityList[i].serveName ==  serveName){
                        val enumListCache = cityEntityList[i].enumList
                        if (enumListCache != null){
                            AppLogger.log("sql-dataBase取得数据 cityID=$cityID | $enumListCache")
                            val caiDanList = YiBaoServerConfig.getCaiDabMenuByEnum(enumListCache)
                            // A new list instance makes the StateFlow emit even when the contents
                            // are equal.
                            menuListFlow.value = ArrayList(caiDanList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches on menuName only, not on the whole bean.
     */
    fun containsMenu(addMenu: MenuBean) = menuListFlow.value.any { it?.menuName == addMenu.menuName }

    fun removeMenu(removeMenu: MenuBean) {
        viewModelScope.launch {
            // Copying first gives the flow a new instance; remove drops only the first equal item.
            val newList = ArrayList(menuListFlow.value)
            newList.remove(removeMenu)
            menuListFlow.value = newList
        }
    }

    fun updateMenuList(cityID: String){
        launchIO {
            withContext(Dispatchers.IO){
                // Failures are logged and not rethrown, so the caller never sees them.
                try {
                    val gson = Gson()
                    // 1. 将 MutableList<MenuBean> 转换成 List<String>
                    val stringList: MutableList<String> = menuListFlow.value.map { menuBean ->
                        gson.toJson(menuBean)
                    }.toMutableList()  // 确保最终是 MutableList<String>

                    // 2. 将 List<String> 序列化为 JSON
                    //（调用两次 toJson，第一次将对象转成字符串，第二次转成 JSON 字符串）
                    val enumListStr = gson.toJson(stringList)  // 会输出 ["str1","str2",...]

                    // Each bean is stored as an escaped string, e.g. ["{\"menuName\":\"a\",...}"].
                    AppLogger.log("sqll-update-:enumListStr=$enumListStr")
                    // 3. 更新数据库
                    menuDao.updateEnumList(serveName, cityID, enumListStr)
                }catch (error: Throwable){
                    AppLogger.log("error:${error.message}")
                }
            }
        }
    }

}
