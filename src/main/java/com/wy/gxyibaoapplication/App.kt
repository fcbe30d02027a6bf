/*
 * Application entry that runs MyApp setup first, pre-initializes Umeng, then records the map
 * privacy choice as not agreed before initializing the Baidu map SDK with GCJ02 coordinates.
 */
package com.wy.gxyibaoapplication

import base.MyApp
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.umeng.commonsdk.UMConfigure

class App : MyApp() {
    override fun onCreate() {
        super.onCreate()
        //友盟预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "gxyb")

        SDKInitializer.setAgreePrivacy(this, false)
        try {
            SDKInitializer.initialize(this)
            SDKInitializer.setCoordType(CoordType.GCJ02)
        } catch (e: BaiduMapSDKException) {
        }
    }
}
