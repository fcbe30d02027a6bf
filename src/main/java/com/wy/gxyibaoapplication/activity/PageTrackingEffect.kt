/*
 * Serves as a DisposableEffect body for the zone page. It starts Umeng page tracking named after
 * the chosen item, records the start time, and builds two Baidu LocationClients on App2.instance.
 * The listener fields are crossed: ydzfLocationClient gets an HZLocationListener kept in
 * cflzLocationListener, and cflzLocationClient gets a LocationReceiver kept in
 * ydzfLocationListener.
 */
package com.wy.gxyibaoapplication.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.init.App2
import app.ui.PageDisposer
import com.baidu.location.LocationClient
import com.umeng.analytics.MobclickAgent

class PageTrackingEffect(private val activity: HZMainActivity,private val startTime: MutableState<Long>): Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        MobclickAgent.onPageStart("专区-" + activity.getHzViewModel().chosenPelbeVik?.name)
        startTime.value = System.currentTimeMillis()
        activity.ydzfLocationClient = LocationClient(App2.instance)
        activity.cflzLocationListener = HZLocationListener(activity = activity)
        activity.ydzfLocationClient?.registerLocationListener(activity.cflzLocationListener)
        activity.cflzLocationClient = LocationClient(App2.instance)
        activity.ydzfLocationListener = LocationReceiver(activity)
        activity.cflzLocationClient?.registerLocationListener(activity.ydzfLocationListener)
        // PageDisposer receives the same startTime state written above.
        return PageDisposer(activity, startTime)
    }
}
