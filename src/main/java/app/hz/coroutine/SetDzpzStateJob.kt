/*
 * Turns on the loading state and requests a link with the access token, an empty first value and
 * the redirect URL. The reply goes to EventResultHelper.checkResponse with the "loading off" event
 * and the expected code "200". If the check passes, a DzpzBundleData built from the link, the view
 * model's type and the location is packed into a Bundle under "bundleData". DzpzActivity is then
 * started from the given context on the UI side.
 */
package app.hz.coroutine

import android.content.Context
import android.os.Bundle
import app.elromex.EventResultHelper
import com.baidu.location.BDLocation
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzBundleData
import android.content.Intent
import org.greenrobot.eventbus.EventBus

class SetDzpzStateJob(
    private val viewModel: HZActivityViewModel,
    private val accessToken: String,
    private val redirectUrl: String,
    private val location: BDLocation?,
    private val context: Context
) {
    suspend fun run() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,true))
        val repository = viewModel.repository
        // The request body is a JSON object with the keys certifyId (empty here) and redirectURL.
        val result = repository.querySetPswH5(accessToken, "", redirectUrl)
        if (EventResultHelper.checkResponse(EventBus.getDefault(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,false),result,"200")) {
                viewModel.launchUI {
                    val bundle = Bundle()
                    val intent = Intent(context, DzpzActivity::class.java)
                    // The link stays null if either nested data is null; with no location, both
                    // coordinates become the string "null".
                    val data = DzpzBundleData("dzpz_h5_web",result.data
                        ?.data?.linkUrl, viewModel.type ,
                        location?.longitude.toString(), location?.latitude.toString()
                    )
                    bundle.putParcelable("bundleData",data)
                    intent.putExtras(bundle)
                    // The Intent carries only the Bundle extras set above.
                    context.startActivity(intent)
                }
            }
    }
}
