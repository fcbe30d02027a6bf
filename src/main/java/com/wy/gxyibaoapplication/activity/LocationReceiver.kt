/*
 * Handles one location result from the Baidu SDK for HZMainActivity by first stopping
 * cflzLocationClient and then branching on locType. Types 61 and 161 log the position and pass it,
 * with the logged-in user's access token and aac002, to the view model's queryDzpzState. Type 62
 * asks the user to enable location and opens system location settings. Any other type shows a
 * toast with the code.
 */
package com.wy.gxyibaoapplication.activity

import android.content.Intent
import android.provider.Settings
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import log.Logger
import app.util2.UserSession
import util.showToast

class LocationReceiver(@JvmField val activity: HZMainActivity) : BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation?) {
        // The client is stopped before any branch runs, so failures stop it too.
        activity.cflzLocationClient?.stop()
        when(location?.locType) {
            61,161 -> {
                // 定位结果回调，重写onReceiveLocation方法
                Logger.info(
                    "定位:经度:" + location?.longitude + "   纬度:" +
                            location?.latitude + " adCode=" + location?.adCode + " cityCode=" + location?.cityCode + " city=" + location?.city + " addrStr=" + location?.addrStr
                )
                // toString() on a null token or aac002 sends the text "null" rather than throwing.
                activity.getHzViewModel().queryDzpzState(UserSession.loginUser?.drResult?.data?.accessToken.toString(), "2",UserSession.loginUser?.aac002.toString(), activity, location, activity.getNavCtrl())
            }
            62->{
                showToast("请先打开定位服务")
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                activity.startActivity(intent)
            }
            else -> {
                // A null location also lands here, so the toast reads "null|…".
                showToast(
                    location?.locType.toString() + "|获取地理位置失败，请重新尝试"
                )
            }
        }
    }

}
