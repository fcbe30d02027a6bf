package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.bean.HZAreaBean
import com.wy.gxyibaoapplication.bean.HZAreaMenuBean
import com.wy.gxyibaoapplication.bean.HZSearchBean
import com.wy.gxyibaoapplication.bean.HZSearchParent
import com.wy.gxyibaoapplication.bean.HZUserYEBean
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.ShowMenuBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.HZNotificationData
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.NewsPagingSource
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommendHospitalBean
import app.dralatro.home.fetchRecommendPharmacies
import hospital.ui.PharmacyInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.math.ceil

class HomeViewModel @Inject constructor(val repository: HomeRepository) : BaseViewModel() {
    val userYEData = MutableStateFlow(HZUserYEBean())
    // 常用服务 (flat), 我要查 and 我要办 (rows of four) of the zone home
    val userListData = MutableStateFlow<List<MenuBean>>(emptyList())
    val wycListData = MutableStateFlow<List<List<ShowMenuBean>>>(emptyList())
    val wybListData = MutableStateFlow<List<List<ShowMenuBean>>>(emptyList())
    // The notice shown in the ticker and the notices it rotates through
    val showTopNewsData = MutableStateFlow(HZNotificationData())
    val topNewsListData = MutableStateFlow<ArrayList<HZNotificationData>>(arrayListOf())
    // 大图模式 menus
    val bigPageUserList = MutableStateFlow<List<MenuBean>>(emptyList())
    val bigPageQueryList = MutableStateFlow<List<MenuBean>>(emptyList())

    val searchList = MutableStateFlow<List<HZSearchParent>?>(emptyList())
    var pelbeVikInfo: ChoosePelbeVik? = null
    var searchIconUrl = ""

    val recommendHosList = MutableStateFlow<List<RecommendHospitalBean>?>(null)
    val recommendPhaList = MutableStateFlow<List<PharmacyInfo>?>(null)

    /**
     * One response feeds three menus: usedMenuList goes to userListData, queryMenuList to
     * wycListData, and handelMenuList to wybListData.
     */
    fun getMenuData(prefix: String, areaId: String) {
        launchIO {
            val response = repository.getMenuData(pelbeVikInfo?.baseUrl.toString(), prefix, areaId)
            // Null data leaves every list as it was.
            response.data?.let { data ->
                userListData.value = toMenuList(data, data.usedMenuList)
                wycListData.value = toMenuRows(toMenuList(data, data.queryMenuList))
                wybListData.value = toMenuRows(toMenuList(data, data.handelMenuList))
            }
        }
    }

    /**
     * 大图模式: the same zone menus, usedMenuList and queryMenuList as flat lists.
     */
    fun getBigPageMenuData(prefix: String, areaId: String) {
        launchIO {
            val response = repository.getMenuData(pelbeVikInfo?.baseUrl.toString(), prefix, areaId)
            response.data?.let { data ->
                bigPageUserList.value = toMenuList(data, data.usedMenuList)
                bigPageQueryList.value = toMenuList(data, data.queryMenuList)
            }
        }
    }

    /**
     * 个人账户余额. Null data leaves the previous balance in place.
     */
    fun getZHYE(prefix: String, psnNo: String, idCard: String, mobile: String) {
        launchIO {
            val response = repository.getZHYE(pelbeVikInfo?.baseUrl.toString(), prefix, psnNo, idCard, mobile)
            response.data?.let { userYEData.value = it }
        }
    }

    /**
     * 推荐医院: keeps at most the first three rows whose recommendStatus is "1", in response order.
     */
    fun getRecommendHospitalData(prefix: String, areaId: String) {
        launchIO {
            val response = repository.getRecommendHosData(pelbeVikInfo?.baseUrl.toString(), prefix, areaId)
            val limitData = ArrayList<RecommendHospitalBean>()
            var count = 0
            response.hosList?.forEach { pickData ->
                if (count < 3 && pickData.recommendStatus == "1") {
                    count++
                    limitData.add(pickData)
                }
            }
            recommendHosList.value = limitData
        }
    }

    /**
     * 推荐药店: the zone's pharmacies with recommendStatus "1", in response order.
     */
    fun getRecommendPharmacyData(areaId: String) {
        launchIO {
            recommendPhaList.value = fetchRecommendPharmacies(pelbeVikInfo?.baseUrl.toString(), areaId).list
        }
    }

    /**
     * 市民公告: the first page of the zone's notices; the ticker starts on the first one.
     */
    fun getTopNotification(prefix: String, deptId: String) {
        launchIO {
            val response = repository.getHZNotification(pelbeVikInfo?.baseUrl.toString(), prefix, "1", "10", deptId)
            response.data?.let { list ->
                topNewsListData.value = list
                if (list.isNotEmpty()) showTopNewsData.value = list[0]
            }
        }
    }

    /**
     * Searches the zone's menus by name and service type. The callback arrives on the main thread.
     */
    fun getSearchMenuData(prefix: String, areaId: String, menuName: String, serviceType: String) {
        val observer = repository.getSearchMeuData(
            pelbeVikInfo?.baseUrl.toString(), prefix, areaId, menuName, serviceType,
            object : ObserverListener<HZSearchBean> {
                override fun onSuccess(code: String, data: HZSearchBean?) {
                    // A response without a menu list leaves both the icon url and the list
                    // unchanged.
                    if (data?.allMenuList != null) {
                        searchIconUrl = data.imgUrl.toString()
                        searchList.value = data.allMenuList
                    }
                }

                // Business errors are only logged, so the previous search menu stays shown.
                override fun onBusinessError(code: String, msg: String?) {
                    LogUtil.Logi("onBusinessError--code=$code  msg=$msg")
                }

                override fun onError(e: Throwable) {
                    LogUtil.Logi("onError--${e.message}")
                }
            })
        rxManager?.addObserver(observer)
    }

    private fun toMenuList(data: HZAreaBean, menus: ArrayList<HZAreaMenuBean>?): List<MenuBean> {
        val target = ArrayList<MenuBean>()
        // A null list gives an empty menu. The icon is imgUrl + icon, and stays null when either
        // part is null.
        menus?.forEach { bean ->
            target.add(
                MenuBean(
                    menuName = bean.menuName.toString(),
                    description = bean.describe.toString(),
                    webUrl = bean.path,
                    webIcon = if (bean.icon != null && data.imgUrl != null) data.imgUrl + bean.icon else null
                )
            )
        }
        return target
    }

    /**
     * 随着请求返回的数据要进行相对应的转换
     * @receiver HomeViewModel
     * @param datas ArrayList<MenuBean>
     * @return ArrayList<ArrayList<ShowMenuBean>>
     */
    private fun HomeViewModel.toMenuRows(datas: List<MenuBean>):ArrayList<ArrayList<ShowMenuBean>>{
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
     * pelbeVikInfo is read each time a NewsPagingSource is built. It must be set before the first
     * load or before a refresh to take effect.
     */
    val moreNewsDataList = Pager(
        config = PagingConfig(
            pageSize = 10,
            initialLoadSize = 10,
            enablePlaceholders = false // 禁止加载占位项（可选）
        ),
        pagingSourceFactory = { NewsPagingSource(repository,pelbeVikInfo)}
    ).flow.cachedIn(viewModelScope) // 缓存数据
}
