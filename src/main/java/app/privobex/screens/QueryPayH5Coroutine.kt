/*
 * Fetches pay page data for a location and opens DzpzActivity with it. The request runs in the IO
 * launcher after a loading event is posted. If checkResponse rejects the result, nothing else
 * happens. Otherwise the bundle is built and the activity started from the UI launcher.
 */
package app.privobex.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.elromex.DzpzBundleData
import app.elromex.EventResultHelper
import app.http.request
import app.viewmodel.BaseViewModel
import com.baidu.location.BDLocation
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import uh.c_2

fun GxybMainViewModel.queryPayH5(context: Context, location: BDLocation?, accessToken: String, idCard: String) {
    BaseViewModel.launchIO(this) {
        // Returns before the loading event is posted, so a null location leads to no event and no
        // request.
        if (location == null) return@launchIO
        c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        // The coordinates are joined longitude first. For example, 108.32 and 22.81 give
        // "108.32,22.81".
        val result = request(repository, { PayH5QueryTask("${location.longitude},${location.latitude}", idCard) }, EmptyResponseHandler)
        if (!EventResultHelper.checkResponse(c_2.c(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), result, "200")) return@launchIO
        // startActivity is called from the UI launcher, not from the IO coroutine.
        BaseViewModel.launchUI(this@queryPayH5) {
            val bundle = Bundle()
            bundle.putParcelable("bundleData", DzpzBundleData("dzpz_h5_web", result.data, dzpzToken, location.longitude.toString(), location.latitude.toString()))
            val intent = Intent(context, DzpzActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
