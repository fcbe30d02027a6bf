/*
 * Requests payment page data for a "longitude,latitude" pair plus idCard and, on success, starts
 * DzpzActivity with it. Empty coordinates return early, then a loading flag is posted and
 * doOnResult, given the false flag and "200", decides whether to go on. The bundle also carries
 * the view model's type, which queryDzpzState sets.
 */
package app.hz.coroutines

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.network2.request
import app.repository.QueryPayParser
import app.repository.QueryPayRequest
import app.result.doOnResult
import app.viewmodel.launchUI
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import dzpz.DzpzBundleData
import org.greenrobot.eventbus.EventBus

suspend fun HZActivityViewModel.queryPayH5(
    context: Context,
    longitude: String,
    latitude: String,
    accessToken: String,
    idCard: String,
) {
    // Empty coordinates end the call before any event is posted or request made.
    if (longitude.isEmpty()) return
    if (latitude.isEmpty()) return
    EventBus.getDefault().post(
        EventBusPostData(
            EventBusEnum.COMPOSE_LOAD_STATE,
            true
        )
    )
    val response = repository.request(
        QueryPayRequest("$longitude,$latitude",idCard),
        QueryPayParser
    )
    if (doOnResult(
            EventBus.getDefault(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
            response,
            "200"
        )
    ) {
        launchUI {
            val bundle = Bundle()
            // Everything the activity is given sits in one Parcelable under the "bundleData" key,
            // with response.data passed without a blank check.
            bundle.putParcelable(
                "bundleData",
                DzpzBundleData("dzpz_h5_web", response.data, type, longitude, latitude)
            )
            val intent = Intent(context, DzpzActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
