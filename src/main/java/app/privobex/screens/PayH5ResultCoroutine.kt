/*
 * Acts on the scan response: non-blank data opens DzpzActivity with a parcelable DzpzBundleData
 * that holds the data, the view model's dzpzExtra and the coordinates; otherwise a toast shows the
 * message.
 */
package app.privobex.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.baidu.location.BDLocation
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.elromex.DzpzBundleData
import util.showToast

class PayH5ResultCoroutine(
    val context: Context,
    val location: BDLocation,
    val response: BaseHttpResponse<String>,
    val model: GxybMainViewModel
) {

    fun start() {
        if (response.data.isNullOrBlank().not()){
            //跳转
            val bundle = Bundle()
            // The key "bundleData" is what links this extra to whatever reads it from the intent,
            // so both sides must change together.
            bundle.putParcelable(
                "bundleData",
                DzpzBundleData(
                    "dzpz_h5_web",
                    response.data,
                    model.dzpzExtra,
                    location.longitude.toString(),
                    location.latitude.toString()
                )
            )
            val intent = Intent(context, DzpzActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }else{
            // For example, msg "fail" with null data shows "fail | null".
            showToast(response.msg + " | " + response.data)
        }
    }
}
