/*
 * Sends Umeng analytics. customEvent builds an attribute map and reports it as a custom event,
 * while onPageStart and onPageEnd pass page names straight to MobclickAgent.
 */
package com.wy.gxyibaoapplication.utli

import android.content.Context
import com.beltadex.lib_common.util.LogUtil
import com.umeng.analytics.MobclickAgent

object YouMengUtil {
    //自定义事件统计（友盟后台可查看统计）
    fun customEvent(
        context: Context, eventId: String, startTime: Long? = null,
        map: Map<String, Any>? = null
    ) {
        var map1: MutableMap<String, Any> = mutableMapOf<String, Any>()
        if (map != null) {
            map1.putAll(map)
        }
        // Elapsed time in seconds as a float, e.g. a start 2500 ms ago gives 2.5. A null or
        // non-positive start time adds nothing.
        if (startTime != null && startTime > 0) map1["myDuration"] =
            (System.currentTimeMillis() - startTime) / 1000f
        LogUtil.Logi("mapSize=${map1.size},ymEventId:${eventId} context=${context}", "youMeng")
        //自定义事件
        map1["myClick"] = 1
        MobclickAgent.onEventObject(context, eventId, map1);
    }

    fun onPageStart(viewName: String) {
        MobclickAgent.onPageStart(viewName)
    }

    fun onPageEnd(viewName: String) {
        MobclickAgent.onPageEnd(viewName)
    }
}
