package com.wy.gxyibaoapplication.compose_ui.util

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.activity.HZMainActivity
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.utli.CommonUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Opens the zone in HZMainActivity. The caller has already dropped fast repeats and null beans;
 * nothing happens without a login or without a DR token.
 */
fun zqClickMenu(bean: PelbeVikBean, activity: ComponentActivity) {
    if (CommonUtils.checkLoginState()) {
        if (CommonUtils.checkDrTonkenNotNull()) {
            val bundle = Bundle()
            var path = bean.path
            // The prefix is built from the path segments of the zone's own URL
            val urlPrefix = if (!path.isNullOrEmpty()) {
                val url = path.toHttpUrlOrNull()
                if (url != null) {
                    var firstPath = ""
                    url.pathSegments.forEachIndexed { index, value ->
                        firstPath += "/$value"
                    }
                    firstPath
                } else {
                    ""
                }
            } else {
                // A null or empty path is replaced by this base URL and gets an empty
                // prefix.
                path = "https://api.example:8443"
                ""
            }
            LogUtil.Logi("prefix=$urlPrefix")
            val choosePelbeVik = ChoosePelbeVik(
                bean.specialName, bean.areaId, bean.deptId, bean.complete_homeIcon, bean.complete_icon, urlPrefix, path
            )
            val intent = Intent(activity, HZMainActivity::class.java)
            // The receiving side must read the same "ChoosePelbeVik" key.
            bundle.putParcelable("ChoosePelbeVik", choosePelbeVik)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
