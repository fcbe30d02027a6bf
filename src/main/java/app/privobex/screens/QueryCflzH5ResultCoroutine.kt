/*
 * When the response data is non-blank, navigates to the "gxyb_dr_web_h5" route with that data as
 * the URL; otherwise shows a toast with the message and the data.
 */
package app.privobex.screens

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.VelneNixData
import route.navigateWithData
import util.showToast

class QueryCflzH5ResultCoroutine(
    val response: BaseHttpResponse<String>,
    val navController: e4.v_2
) {

    fun start() {
        // Past this check data is non-null, so toString passes the text on unchanged.
        if (response.data.isNullOrBlank().not()) {
            //跳转
            navigateWithData(
                navController,
                "gxyb_dr_web_h5",
                VelneNixData("处方流转", url = response.data.toString())
            )
        } else {
            showToast(response.msg + " | " + response.data)
        }
    }
}
