/*
 * Supplies the "more services" screen with menu lists held in LiveData. Four fixed categories are
 * copied straight from YiBaoServerConfig, while the editable menu is kept per city in a database
 * table through MoreServeDao. Loading reads the city's row on the IO dispatcher. A stored row is
 * turned back into MenuBeans, an empty result seeds both the LiveData and the table with defaults,
 * and a failed query falls back to defaults alone. Edits are written back by serialising the
 * current editListData to JSON. Every database call catches Throwable and only logs, so failures
 * show up as null results or silently unsaved changes.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.EditMenuPosition
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.db.MyDataBase
import com.wy.gxyibaoapplication.db.dao.MoreServeDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeYBMoreViewModel : BaseViewModel() {


    companion object {
        val STATE_EDIT = 10
        val STATE_NORMAL = 11
    }

    /**
     * Each list starts as null, so observers receive null until getOtherCaiDanListData (or, for
     * editListData, a load or init) assigns a value.
     */
    var grbsListData: MutableLiveData<ArrayList<MenuBean>> = MutableLiveData(null)
    var grcxListData: MutableLiveData<ArrayList<MenuBean>> = MutableLiveData(null)
    var zhywListData: MutableLiveData<ArrayList<MenuBean>> = MutableLiveData(null)
    var zcnewsListData: MutableLiveData<ArrayList<MenuBean>> = MutableLiveData(null)
    //自定义菜单数据
    var editListData: MutableLiveData<ArrayList<MenuBean>> = MutableLiveData(null)

    val menuGrbs: String = "grbs"
    val menuGrcx: String = "grcx"
    val menuZhyw: String = "zhyw"
    val menuZcnews: String = "zcnews"
    /**
     * Used as the serveName of the editable menu's row; queries and updates both key on it
     * together with the city ID.
     */
    val menuEdit: String = "more_edit"

    val defaultCityID: String = "defaultCity"

    //切换编辑状态
    var changeEditState: MutableLiveData<Int?> = MutableLiveData(null)

    /**
     * Resolved when the view model is constructed; the !! throws if BaseApplication.instance
     * returns null, so the application instance must exist first.
     */
    val dao: MoreServeDao =
        MyDataBase.getInstance(BaseApplication.instance!!).moreServeDao()

    /**
     * 个人办税
     */
    fun getGrbsListData(): ArrayList<MenuBean>{
        return YiBaoServerConfig.getYBServeCaiDan()
    }

    /**
     * 个人查询
     */
    fun getGrcxListData(): ArrayList<MenuBean>{
        return YiBaoServerConfig.getUserQueryCaiDan()
    }

    /**
     * 综合业务
     */
    fun getZhywListData(): ArrayList<MenuBean>{
        return YiBaoServerConfig.getYBServerZhywCaiDan()
    }

    /**
     * 政策法规
     */
    fun getZcnewsListData(): ArrayList<MenuBean>{
        return YiBaoServerConfig.getYBServerZcnewsCaiDan()
    }

    /**
     * 自定义菜单
     */
    fun getEditListData(): ArrayList<MenuBean> {
        return YiBaoServerConfig.getYBServerEditCaiDan()
    }


    /**
     * 获取所有菜单数据
     */
    fun getOtherCaiDanListData() {
        // Uses value rather than postValue, so this must be called on the main thread.
        grbsListData.value = getGrbsListData()
        grcxListData.value = getGrcxListData()
        zhywListData.value = getZhywListData()
        zcnewsListData.value = getZcnewsListData()
    }

    /**
     * 初始化默认 editListData 数据
     */
    fun initEditMenuListData() {
        editListData.value = getEditListData()
    }


    /**
     * 尝试从数据库中获取数据，
     * 若取不到，则
     *      list: 表中无数据，插入表中数据；
     *      null，使用本地 initEditMenuListData() 函数获取数据
     * 若能取到：
     *      用 YiBaoServerConfig.getCaiDabMenuByEnum()，根据数据库表的内容获取具体的菜单数据
     */
    fun getCaiDanListDataBySQLite(cityID: String){
        // viewModelScope runs on the main dispatcher, so after the IO query the coroutine is back
        // on the main thread and can set LiveData values directly; it is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            var list: List<EditMenuPosition>? = getEditMenuBySQL(cityID)
            // null means the query threw (getEditMenuBySQL logs and returns null), so defaults are
            // shown but nothing is written; an empty list means no row exists for this city yet.
            if(list != null){
                if(!list.isEmpty()){
                    for(editMenu in list){
                        // Only rows named menuEdit are used; if several match, each one with a
                        // non-null enumList overwrites editListData in turn, so the last one wins,
                        // while a null enumList leaves the value unchanged.
                        if(editMenu.serveName == menuEdit){
                            editMenu.enumList?.let {
                                editListData.value = YiBaoServerConfig.getCaiDabMenuByEnum(it)
                            }
                        }
                    }
                }
                else{
                    initEditMenuListData()
                    // Seeds the table with the same defaults so the next load finds a row; this
                    // starts its own coroutine, so the insert may still be pending when this one
                    // ends.
                    initCaiDanListToSQL(cityID)
                }
            }
            else{
                initEditMenuListData()
            }
        }
    }

    suspend fun getEditMenuBySQL(cityID: String): List<EditMenuPosition>?{
        return withContext(Dispatchers.IO){
            // Stays null if dao.queryMenuByName throws; the catch records only the exception
            // message.
            var list: List<EditMenuPosition>? = null
            try{
                var menuList = dao.queryMenuByName(menuEdit, cityID)
                list = menuList
            }
            catch (e: Throwable){
                LogUtil.Logi("error:${e.message}")
            }
            list
        }
    }

    /**
     * 以 EditMenuPosition 结构体
     *      serveName = menuEdit
     *      enumList = 遍历 getEditListData()，将菜单写成 JSON 字符串加入 enumList
     *      (YiBaoServerConfig.getCaiDabMenuByEnum 读回时按 MenuBean JSON 解析)
     * 初始化存入数据表
     */
    fun initCaiDanListToSQL(cityID: String){

        viewModelScope.launch {
            // Menus are added in getEditListData order, so the stored order matches the default
            // menu order.
            var data = EditMenuPosition(menuEdit, cityID, ArrayList())
            for(bean in getEditListData()){
                // Each bean becomes one JSON string, e.g. three default menus give three strings
                // in enumList.
                data.enumList?.add(Gson().toJson(bean))//将菜单转成 JSON String
            }
            inserData(data)
        }
    }


    /**
     * Insert errors are caught and logged, so callers cannot tell whether the row was written.
     */
    suspend fun inserData(editMenuData: EditMenuPosition){
        withContext(Dispatchers.IO){
            try{
                dao.insertData(editMenuData)
            }
            catch(e: Throwable){
                LogUtil.Logi("error:${e.message}")
            }
        }
    }

    /**
     * 在编辑模式修改菜单时，在数据库同步修改表中数据
     */
    suspend fun updateCaiDanList(cityID: String){
        // editListData.value is read inside the IO context; a null value skips the update
        // entirely, otherwise the whole list is re-serialised and replaces the stored order for
        // this city.
        withContext(Dispatchers.IO){
            try {
                editListData.value?.let{
                    var list = ArrayList<String>()
                    for(i in it.indices){
                        list.add(Gson().toJson(it[i]))
                    }
                    // An empty list is never written, so the stored row keeps its previous order.
                    // Otherwise it is saved as a JSON array of MenuBean JSON strings, e.g. two
                    // items give a two-element string array.
                    if(!list.isEmpty()){
                        var str = Gson().toJson(list)
                        dao.updateByServeName(menuEdit, cityID, str)
                    }
                }
            }
            catch (e: Throwable){
                LogUtil.Logi("error:${e.message}")
            }
        }
    }
}
