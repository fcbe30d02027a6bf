package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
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
