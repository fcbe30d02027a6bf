package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.dralatro.news.HZNotificationData
import app.dralatro.news.NewsPagingSource
import app.home.compose.HomeRemoteApi
import app.network.RepositoryProvider
import app.network2.ResponseCallback
import app.network2.ResponseObserver
import app.viewmodel.BaseViewModel
import stateflow.StateFlowFactory
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.bean.HZSearchBean
import com.wy.gxyibaoapplication.bean.HZSearchParent
import com.wy.gxyibaoapplication.bean.HZUserYEBean
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.ShowMenuBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import kotlin.math.ceil

class HomeViewModel(val repository: HomeRemoteApi):BaseViewModel() {
    val userYeState = StateFlowFactory.create(HZUserYEBean())
    val hospitalState = StateFlowFactory.create<List<Any>>(emptyList())
    val doctorState = StateFlowFactory.create<List<Any>>(emptyList())
    val pharmacyState = StateFlowFactory.create<List<Any>>(emptyList())
    val menuRowsState = StateFlowFactory.create<ArrayList<ArrayList<ShowMenuBean>>>(arrayListOf())
    val loadingState = StateFlowFactory.create(HZNotificationData(0))
    val errorState = StateFlowFactory.create<List<Any>>(emptyList())
    val emptyState = StateFlowFactory.create<List<Any>>(emptyList())

    val searchMenuState = StateFlowFactory.create<List<HZSearchParent>?>(emptyList())
    var chosenPelbeVik:ChoosePelbeVik?=null
    var imgUrl = ""

    val selectedState = StateFlowFactory.create<ChoosePelbeVik?>(null)
    val selectedItemState = StateFlowFactory.create<Any?>(null)
    /**
     * Searches menus for the chosen area. The request is subscribed on the IO scheduler, and its
     * callback arrives on the main thread.
     */
    fun getSearchMenuData(token: String?,userId: String?,menuName: String,serviceType:String) {
        // No request is made while resourceHolder is null, and the observer is added to its store.
        resourceHolder?.let {
            val baseUrl = chosenPelbeVik?.baseUrl.toString()
            val callback = object : ResponseCallback<HZSearchBean>() {
                override fun onSuccess(data: HZSearchBean?, code: String) {
                    if(data != null){
                        viewModelScope.launch(Dispatchers.IO) {
                            // A response without a menu list leaves both imgUrl and
                            // searchMenuState unchanged.
                            if(data.allMenuList != null){
                                imgUrl = data.imgUrl.toString()
                                searchMenuState.value = data.allMenuList
                            }
                        }
                    }
                }

                // Business errors are only logged, so the previous search menu stays shown.
                override fun onBusinessError(code: String, msg: String?) {
                    AppLogger.log("onBusinessError--code=$code  msg=$msg")
                }
            }
            val observable = RepositoryProvider.api.searchMenu(baseUrl,
                "Authorization",
                token,
                userId,
                menuName,
                serviceType)
            val observer = ResponseObserver(callback)
            // 在IO线程请求，在主线程回调
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            it.store.add(observer)
        }
    }



    /**
     * 随着请求返回的数据要进行相对应的转换
     * @receiver HomeViewModel
     * @param datas ArrayList<MenuBean>
     * @return ArrayList<ArrayList<ShowMenuBean>>
     */
    private fun HomeViewModel.toMenuRows(datas: ArrayList<MenuBean>):ArrayList<ArrayList<ShowMenuBean>>{
        // Splits the menus into rows of exactly four entries for the grid.
        val total = datas.size //返回的菜单的总数量
        val originDatas = ArrayList<ShowMenuBean>().also { data ->
            datas.forEach { bean ->
                ShowMenuBean(bean,false).also { data.add(it) }
            }
        }
        // The row count is rounded up: 10 menus give ceil(10 / 4.0) = 3 rows. An empty list gives
        // 0 rows and an empty result.
        val rows = ceil(total.toDouble()/4).toInt()//向上取整得到需要能放下所有菜单的行数
        var index = 0
        val menuList = ArrayList<ArrayList<ShowMenuBean>>()//最外部的集合,代表着菜单总数据列表
        //按行对数据进行分割
        repeat(rows){ _ ->
            //内部的集合,代表着每行的菜单数据列表
            var rowsData = ArrayList<ShowMenuBean>()
            //每次从最初的位置增加4
            var start = index * 4
            //每次从最初始位置加1再乘于4,得到的是一行数据的结尾的index索引值,超过则为菜单总数量值
            var end = (index+1)*4
            // Clamps the last row to the list end: with 10 menus, row 2 covers indices 8 until 10.
            if(end > total){
                end = total
            }
            //将函数外面已经转换好的数据按照行列填到填充到对应的rowsData列表中
            for (i in start until end){
                rowsData.add(originDatas[i])
            }
            // Pads each short row with ShowMenuBean(null, true) so that every row has four
            // entries. With 10 menus, the last row gets two placeholders.
            val rest = 4 - rowsData.size
            for (i in 0 until rest){
                rowsData.add(ShowMenuBean(null,true))
            }
            menuList.add(index, rowsData)
            index += 1
        }
        return menuList
    }
    /**
     * chosenPelbeVik is read each time a NewsPagingSource is built. It must be set before the first
     * load or before a refresh to take effect.
     */
    val pagingFlow = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false // 禁止加载占位项（可选）
        ),
        pagingSourceFactory = { NewsPagingSource(repository,chosenPelbeVik)}
    ).flow.cachedIn(viewModelScope) // 缓存数据
}
