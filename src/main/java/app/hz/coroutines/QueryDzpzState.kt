package app.hz.coroutines

import android.content.Context
import app.network2.request
import app.repository.QueryDzpzParser
import app.repository.QueryDzpzRequest
import app.result.doOnResult
import app.viewmodel.launchIO
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import e4.w_2
import org.greenrobot.eventbus.EventBus

suspend fun HZActivityViewModel.queryDzpzState(
    accessToken: String,
    context: Context,
    longitude: String,
    latitude: String,
    type: String,
    idCard: String,
    navCtrl: w_2
) {
    // The loading event is posted unconditionally here, before any status check.
    EventBus.getDefault().post(
        EventBusPostData(
            EventBusEnum.COMPOSE_LOAD_STATE,
            true
        )
    )
    val response = repository.request(
        QueryDzpzRequest(accessToken=accessToken, cof="0"),
        QueryDzpzParser
    )
    if (doOnResult(
            EventBus.getDefault(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
            response,
            "200"
        )
    ) {
        // Only status "1" goes on to the password, cbd and type checks. A null or unknown status
        // does nothing.
        when (response.data?.info?.status) {
            "1" -> {
                // passwordStatus "0" sends the user to set a password. Only "1" continues, and
                // other values do nothing.
                if (response.data?.info?.passwordStatus == "0") {
                    //设置密码
                    uploadLocation(
                        context, accessToken, "gxyb://dzpz.setpsw", longitude, latitude
                    )
                } else if (response.data?.info?.passwordStatus == "1") {
                    // cbdStatus "0" sends the user to the setcbd route. Any other value counts as
                    // done.
                    if (response.data?.info?.cbdStatus == "0") {
                        uploadLocation(
                            context, accessToken, "gxyb://dzpz.setcbd", longitude, latitude
                        )
                    } else {
                        // type picks the follow-up page: "0" QR code, "1" payment, "2"
                        // prescription. Other values open nothing.
                        if (type == "0") {
                            launchIO(
                                QueryQrCodeH5Action(this, accessToken, longitude, latitude, context)
                            )
                        } else if (type == "1") {
                            launchIO {
                                queryPayH5(context, longitude, latitude, accessToken, idCard)
                            }
                        } else if (type == "2") {
                            launchIO {
                                queryCflzh5(navCtrl, longitude, latitude, accessToken)
                            }
                        }
                    }
                }
            }

            "2" -> {
                // Statuses "2" and "3" both show the activation dialog.
                EventBus.getDefault().post(
                    EventBusPostData(
                        EventBusEnum.ZQ_DZPZ_JIHUO_DIALOG,
                        ""
                    )
                )
            }
            "3" -> {
                EventBus.getDefault().post(
                    EventBusPostData(
                        EventBusEnum.ZQ_DZPZ_JIHUO_DIALOG,
                        ""
                    )
                )
            }
            else -> {}
        }
    }
}
