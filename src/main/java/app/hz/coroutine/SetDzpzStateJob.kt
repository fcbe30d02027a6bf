package app.hz.coroutine

import android.content.Context
import android.os.Bundle
import app.elromex.DzpzBundleData
import app.elromex.EventResultHelper
import app.event.ClientRegistry
import app.http.FileDownloader
import app.http.request
import app.repository.DzpzRequestType
import app.repository.DzpzStateBlock
import app.viewmodel.BaseViewModel
import com.baidu.location.BDLocation
import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import app.zfb.face.DzpzSetPswH5Response
import android.content.Intent

/**
 * Requests a link and opens DzpzActivity with it, the idCard and the coordinates.
 */
class SetDzpzStateJob(
    private val viewModel: HZActivityViewModel,
    private val stateKey: String,
    private val redirectUrl: String,
    private val location: BDLocation?,
    private val context: Context
) {
    suspend fun run() {
        ClientRegistry.getInstance().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,true))
        val repository = viewModel.repository
        // The request body is a JSON object with the keys certifyId and redirectURL, serialised by
        // Gson.
        val hashMap = HashMap<String,String>()
        hashMap["certifyId"] = ""
        hashMap["redirectURL"] = redirectUrl
        val jsonStr = Gson().toJson(hashMap)
        val requestBody = FileDownloader.buildJsonRequestBody(jsonStr)
        val result = repository.request(DzpzStateBlock(requestBody),DzpzRequestType) as BaseHttpResponse<DzpzSetPswH5Response>
        if (EventResultHelper.checkResponse(ClientRegistry.getInstance(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,false),result,"200")) {
                // DzpzActivity is started inside launchUI, and only after checkResponse accepts a
                // "200" result.
                BaseViewModel.launchUI(viewModel){
                    val bundle = Bundle()
                    val intent = Intent(context, DzpzActivity::class.java)
                    // linkUrl stays null when the response data or its inner data is null.
                    val data = DzpzBundleData("dzpz_h5_web",result.data
                        ?.data?.linkUrl, viewModel.idCard ,
                        location?.longitude.toString(), location?.latitude.toString()
                    )
                    bundle.putParcelable("bundleData",data)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
    }
}
