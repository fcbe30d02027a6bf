package com.wy.gxyibaoapplication.compose_ui.widgets

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.utli.YouMengUtil

/**
 * Path and hash-route fragments compared by substring against the full WebView URL: on these pages
 * back closes the activity even when the page has history. Order does not matter, and one match is
 * enough.
 */
private val urlWhitelist: List<String> by lazy {
    listOf(
        "/web/schedule/#/layout/ydzf/ydzf-insurance-apply/middel-page",
        "/localcfc-web/#/onlineAuth2",
        "/web/schedule/#/layout/ydzf/ydzf-insurance-apply/guide",
        "/localcfc-web/#/indexCode",
        "/web/hicashier/#/bankCardList",
        "/web/schedule/#/pages/pay-list/pay-list"
    )
}

/**
 * 监测屏幕经纬度，将地图移动到定位的位置
 */
@Composable
fun LocationMap(longitude: Double, latitude: Double) {
    var view: MapView? by remember { mutableStateOf(null) }
    DisposableEffect(Unit) {
        // Logs only the coordinates from the first composition, because the effect is keyed on
        // Unit.
        LogUtil.Logi("longitude:$longitude | latitude:$latitude")
        onDispose {
            // The MapView is created inside AndroidView, so its resources are released here when
            // the composable leaves composition.
            view?.onDestroy()
        }
    }
    AndroidView(factory = {
        MapView(it).apply {
            // Position and marker are applied once, when the view is created. The update block is
            // empty, so later coordinate values are not applied to this view.
            val ll = LatLng(latitude, longitude)
            val u: MapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(ll, 16f)
            map.setMapStatus(u)
            val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.mapview_marker)
            val option = MarkerOptions().position(ll).icon(bitmap)
            map.addOverlay(option)
            view = this
        }
    }, modifier = Modifier.fillMaxWidth().fillMaxHeight(), update = { })
}

/**
 *  展示富文本文档
 *  @param htmlStr
 */
@Composable
fun ShowHtmlContent(
    htmlStr: String
) {
    AndroidView(
        factory = { context ->
            WebView(context)
        },
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        update = {
            it.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null)
        }
    )
}

/**
 * LoadDzpzWebView  电子凭证H5的显示
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadDzpzWebView(
    url: String,
    navCtrl: NavHostController,
    activity: ComponentActivity
) {
    // This is keyed on url, so it logs once per distinct URL rather than on every recomposition.
    LaunchedEffect(url) { LogUtil.Logi("电子凭证-H5-loadUrl=$url") }
    // The WebView is held in state because only the factory creates it, and the back actions need
    // it afterwards.
    var webView by remember { mutableStateOf<WebView?>(null) }
    val title = remember { mutableStateOf("") }
    Column {
        topNavBarView(navCtrl, title.value) {
            // This page never pops the navigation stack. Back either steps through web history or
            // finishes the whole activity.
            if (isExitPage(webView)) {
                activity.finish()
            } else {
                webView?.goBack()
            }
        }
        // update runs again whenever this composable recomposes with a new url, reloading the
        // page. The WebView itself is created once by the factory and stored so the back handlers
        // can reach it. setInitialScale takes a percentage; this view starts at 1000, while the
        // other pages here start at 100.
        AndroidView(
            factory = { context ->
                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.webViewClient = DzpzWebViewClient(activity, navCtrl)
                view.webChromeClient = DzpzTitleChromeClient(title)
                view.settings.javaScriptEnabled = true
                view.settings.useWideViewPort = true
                view.settings.loadWithOverviewMode = true
                view.settings.setSupportZoom(true)
                view.settings.builtInZoomControls = true
                view.settings.displayZoomControls = false
                view.settings.cacheMode = WebSettings.LOAD_DEFAULT
                view.settings.javaScriptCanOpenWindowsAutomatically = false
                view.settings.loadsImagesAutomatically = true
                view.settings.defaultTextEncodingName = "UTF-8"
                view.settings.domStorageEnabled = true
                view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                view.settings.setSupportMultipleWindows(false)
                view.setInitialScale(1000)
                webView = view
                view
            },
            modifier = Modifier.wrapContentHeight().fillMaxHeight(),
            update = { it.loadUrl(url) }
        )
    }
    /*电子凭证 系统手势回退*/
    BackHandler {
        // This is the same rule as the title-bar back action: whitelisted pages and pages without
        // history close the activity.
        if (isExitPage(webView)) {
            activity.finish()
        } else {
            webView?.goBack()
        }
    }
}

/**
 * Returns true, meaning the caller may leave, in three cases: there is no WebView, it has no back
 * history, or its current URL contains a whitelist entry.
 */
fun isExitPage(webView: WebView?): Boolean {
    var isBack = true
    if (webView != null) {
        if (webView.canGoBack()) {
            isBack = false
            // 链接存在于白名单中时可退出
            webView.url?.let { nowUrl ->
                urlWhitelist.forEach {
                    if (nowUrl.contains(it)) isBack = true
                }
            }
        }
    }
    return isBack
}

/**
 * 电子凭证H5 page statistics: only the first matching path reports a page event. Matching uses
 * contains, so a longer URL holding a path still matches.
 */
fun dzpzYouMengSdk(activity: ComponentActivity, url: String?) {
    url?.let { str ->
        when {
            str.contains("/web/hicashier/#/waitRecord") -> {
                YouMengUtil.customEvent(activity, "ElectronicDocuments_settlement_page")
            }
            str.contains("/web/hicashier/#/record") -> {//结算记录
                YouMengUtil.customEvent(activity, "ElectronicDocuments_settlementRecord_page")
            }
            str.contains("/nationcfc-web/#/userCenter") -> {//用户中心
                YouMengUtil.customEvent(activity, "ElectronicDocuments_UseCenter_page")
            }
            str.contains("/web/hicashier/#/bankCardList") -> { //银行卡管理
                YouMengUtil.customEvent(activity, "ElectronicDocuments_Card_page")
            }
        }
    }
}
