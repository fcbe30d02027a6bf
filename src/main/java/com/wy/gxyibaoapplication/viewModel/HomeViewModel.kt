/*
 * Supplies the home screen with its menus, banner and news as LiveData lists that start out null
 * and are only set from these methods. Fixed menus are built locally and posted at once. The
 * banner and news are fetched through the repository, and their ObserverResult callbacks post the
 * result. changeCityChoose rebuilds the four service lists from a chosen city's menu entries,
 * grouped by parentType. Each load posts a PDMessage with loading false and a tag, so the view can
 * end its progress state.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData

import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.AreaCityBean
import com.wy.gxyibaoapplication.bean.BannerBean
import com.wy.gxyibaoapplication.bean.HomeCarousel
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.repository.HomeRepository
import com.wy.gxyibaoapplication.utli.ConvertUtils

/**
 * file:HomeViewModel.kt
 */
class HomeViewModel(val repository: HomeRepository) : BaseViewModel() {

    //常用菜单列表数据
    var generalListData = MutableLiveData<ArrayList<MenuBean>>(null)

    //主界面Banner数据
    var bannerListData = MutableLiveData<ArrayList<HomeCarousel>>(null)

    //医宝服务(我要办)列表数据
    var ybServeWYBListData = MutableLiveData<ArrayList<MenuBean>>(null)

    //医宝服务(我要查)列表数据
    var ybServeWYCListData = MutableLiveData<ArrayList<MenuBean>>(null)

    //医宝服务(综合服务)列表数据
    var ybServeZHYWListData = MutableLiveData<ArrayList<MenuBean>>(null)

    //医宝服务(政策法规)列表数据
    var ybServeZCFGListData = MutableLiveData<ArrayList<MenuBean>>(null)

    //医宝政策(新闻动态城市跳转)列表数据
    var ybZCNewsListData = MutableLiveData<ArrayList<MenuBean>>(null)

    //首页新闻动态
    var topNewsListData = MutableLiveData<ArrayList<NewsBean>>(null)

    //首页常用菜单获取
    fun getCaiDanListData(){
        // Both lists are set synchronously on the calling thread, with no network request.
        generalListData.value = getYiLiaoServerCaiDan()
        ybZCNewsListData.value = getYBZCNewsCaiDan()
    }

    //首页Banner获取
    fun getMainBannerData(){
        // If rxManager is null, the safe call skips the whole expression, so repository.getBanner
        // is never invoked and no callback will fire.
        rxManager?.addObserver(repository.getBanner(object : ObserverResult<BannerBean>(this)
        {
            // Both callbacks post the same "banner" PDMessage, so loading ends whether or not the
            // request succeeds; a toast appears only when the server supplied a message.
            override fun onBusinessError(code: String, msg: String?) {
                pdMessage.value = PDMessage(false,"banner")
                msg?.let {
                    setToast(it)
                }
            }
            override fun onSuccess(code: String, data: BannerBean?) {
                pdMessage.value = PDMessage(false,"banner")
                // A null body or null homeCarousel posts null, not an empty list.
                bannerListData.value = data?.homeCarousel
            }
        }))
    }

    //医宝服务(我要办)加载数据
    fun getYBServerWYB(){
        // These four fixed entries share ybServeWYBListData with changeCityChoose, so whichever of
        // the two runs last decides what is shown.
        val wybList = arrayListOf<MenuBean>()
        wybList.add(MenuBean("异地就医备案申请", R.mipmap.icon_apply_ydba,YiBaoServerConfig.YiBaoMenuEnum.ydjybasq))
        wybList.add(MenuBean("异地转诊(转院)备案", R.mipmap.icon_apply_ydzz,YiBaoServerConfig.YiBaoMenuEnum.ydzzba))
        wybList.add(MenuBean("医保个人账户共济", R.mipmap.icon_apply_zhgj,YiBaoServerConfig.YiBaoMenuEnum.zhgj_apply))
        wybList.add(MenuBean("门诊特殊慢性病...", R.mipmap.icon_apply_mmba,YiBaoServerConfig.YiBaoMenuEnum.mmba_apply))

        ybServeWYBListData.value = wybList
    }

    //医宝服务(我要查)加载数据
    fun getYBServerWYC(){
        // Same pattern as getYBServerWYC's sibling: the fixed four entries share
        // ybServeWYCListData with changeCityChoose, and the last writer wins.
        val wycList = arrayListOf<MenuBean>()
        wycList.add(MenuBean("个人基本信息查询", R.mipmap.icon_query_grcbxx,YiBaoServerConfig.YiBaoMenuEnum.grxxcx))
        wycList.add(MenuBean("医保账号查询", R.mipmap.icon_query_ybzh,YiBaoServerConfig.YiBaoMenuEnum.ybzhcx))
        wycList.add(MenuBean("医保缴费信息查询", R.mipmap.icon_query_ybjf,YiBaoServerConfig.YiBaoMenuEnum.grjfcx))
        wycList.add(MenuBean("异地就医备案查询", R.mipmap.icon_query_beian,YiBaoServerConfig.YiBaoMenuEnum.ydba_query))

        ybServeWYCListData.value = wycList
    }

    //首页菜单webServerPath更新处理
    fun changeCityChoose(areaCityBean: AreaCityBean) {
        // With a null areaMenuList nothing is posted, and all four service lists keep their
        // previous values.
        val areaMenuList = areaCityBean.areaMenuList
        if (areaMenuList != null) {
            //利用自定义sort进行排序
            areaMenuList.sortWith { o1, o2 ->
                // Ids are compared as integers, so "9" sorts before "10", which a string
                // comparison would not do. Entries whose menuId is null or not a number
                // sort before all numeric ids.
                compareValues(o1?.menuId?.toIntOrNull(), o2?.menuId?.toIntOrNull()) // 按menuId升序排列
            }

            // The entries are sorted before grouping, so each bucket keeps menuId order. For
            // example, type "1" entries with ids "10" and "2" end up in wybList as 2, then 10.
            val wybList = arrayListOf<MenuBean>()
            val wycList = arrayListOf<MenuBean>()
            val zhywList = arrayListOf<MenuBean>()
            val zcfgList = arrayListOf<MenuBean>()
            for (areaCity in areaMenuList) {
                val perms = areaCity.perms
                val menuName = areaCity.menuName
                val parentType = areaCity.parentType
                // Entries without a parentType are skipped, and any value other than "1" to "4"
                // matches no branch and is dropped.
                parentType?:continue
                when (parentType) {
                    "1" -> {
                        //我要办
                        val menu = YiBaoServerConfig.getCaiDanByWebServer(perms, menuName)
                        menu?.let { wybList.add(it) }
                    }
                    "2" -> {
                        //我要查
                        val menu = YiBaoServerConfig.getCaiDanByWebServer(perms, menuName)
                        menu?.let { wycList.add(it) }
                    }
                    "3" -> {
                        //综合服务
                        val menu = YiBaoServerConfig.getCaiDanByWebServer(perms, menuName)
                        menu?.let { zhywList.add(it) }
                    }
                    "4" -> {
                        //政策法规
                        val menu = YiBaoServerConfig.getCaiDanByWebServer(perms, menuName)
                        menu?.let { zcfgList.add(it) }
                    }
                }
            }
            // All four lists are posted even when empty, so a city with no type "3" entries clears
            // the comprehensive-service list.
            ybServeWYBListData.value = wybList
            ybServeWYCListData.value = wycList
            ybServeZHYWListData.value = zhywList
            ybServeZCFGListData.value = zcfgList
        }
    }

    //首页新闻动态获取
    fun getNews(url: String){
        rxManager?.addObserver(repository.getNews(url, object: ObserverResult<ArrayList<NewsBean>>(this){
            override fun onBusinessError(code: String, msg: String?) {
                // The error path posts an empty tag, while success posts "新闻动态"; a view matching
                // on the tag sees these as different events.
                pdMessage.value = PDMessage(false,"")
                msg?.let {
                    setToast(it)
                }
            }

            override fun onSuccess(code: String, data: ArrayList<NewsBean>?) {
                pdMessage.value = PDMessage(false,"新闻动态")
                // A null body posts nothing, so topNewsListData keeps its previous value.
                if(data != null){
                    for(postion in 0 until data.size){
                        // Every title is shortened with a length of 15 before the list is split.
                        data[postion].title = ConvertUtils.subNewsTitle(data[postion].title,15)
                    }
                    // Only lists longer than four are cut down. With six items, removeAt(0) runs
                    // four times and moves items 0 to 3 into top4List, and the remaining two are
                    // never posted. Four or fewer items are posted unchanged.
                    if(data.size > 4){
                        val top4List = arrayListOf<NewsBean>()
                        top4List.add(data.removeAt(0))
                        top4List.add(data.removeAt(0))
                        top4List.add(data.removeAt(0))
                        top4List.add(data.removeAt(0))
                        topNewsListData.value = top4List
                    }else{
                        topNewsListData.value = data
                    }
                }
            }
        }))
    }

    //获取主要医疗服务菜单
    private fun getYiLiaoServerCaiDan() : ArrayList<MenuBean>{
        return YiBaoServerConfig.getMainYLServerCaiDan()
    }

    //获取医宝服务菜单
    private fun getYBServeCaiDan() : ArrayList<MenuBean>{
        return YiBaoServerConfig.getMainYBServeCaiDan()
    }

    //获取 医保政策 新闻动态城市跳转菜单
    private fun getYBZCNewsCaiDan() : ArrayList<MenuBean>{
        // A new two-entry list is built on each call, so observers never share a list instance
        // between calls.
        val mainYBServeCaiDan = arrayListOf<MenuBean>()
        mainYBServeCaiDan.add(MenuBean("政策法规", R.mipmap.img_news_zcfg, YiBaoServerConfig.YiBaoMenuEnum.news_zcfg))
        mainYBServeCaiDan.add(MenuBean("政策解读", R.mipmap.img_news_zcjd, YiBaoServerConfig.YiBaoMenuEnum.news_zcjd))
        return mainYBServeCaiDan;
    }
}
