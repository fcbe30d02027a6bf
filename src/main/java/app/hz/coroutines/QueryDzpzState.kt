/*
 * Stores type and idCard on the view model, then on launchIO posts a loading flag and fetches a
 * state with repository.queryDzpzState. EventResultHelper.checkResponse gets the matching false
 * flag and the "200" code, and its result decides whether the response's authState, pwdStatus and
 * insuFlag are read at all. From those values the user is sent to a password or setcbd route
 * through uploadLocation, a task chosen by type is run, or a ZQ_DZPZ_JIHUO_DIALOG event is posted.
 */
package app.hz.coroutines

import android.content.Context
import androidx.navigation.NavHostController
import app.elromex.EventResultHelper
import app.hz.coroutine.CflZh5QueryTask
import app.hz.coroutine.PayH5QueryTask
import app.hz.coroutine.QrCodeH5QueryTask
import com.baidu.location.BDLocation
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 查询电子凭证状态, then by type: "0" QR code, "1" payment, "2" prescription (处方流转).
 */
fun HZActivityViewModel.queryDzpzState(
    accessToken: String,
    type: String,
    idCard: String,
    context: Context,
    location: BDLocation?,
    navCtrl: NavHostController
) {
    // Both are set before the coroutine starts, so later readers of the view model's fields, such
    // as queryPayH5 putting type into its bundle, see this call's values.
    this.type = type
    this.idCard = idCard
    launchIO {
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.COMPOSE_LOAD_STATE,
                true
            )
        )
        // Only accessToken goes into the state query; idCard, location and navCtrl are used only
        // by the steps that follow it.
        val response = repository.queryDzpzState(accessToken)
        if (EventResultHelper.checkResponse(
                EventBus.getDefault(),
                EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                response,
                "200"
            )
        ) {
            // Only authState "1" goes on to the password, insured-place and type checks. A null or
            // unknown state does nothing.
            when (response.data?.data?.authState) {
                "1" -> {
                    // pwdStatus "0" sends the user to set a password. Only "1" continues, and
                    // other values do nothing.
                    if (response.data?.data?.pwdStatus == "0") {
                        //设置密码
                        uploadLocation(context, accessToken, "gxyb://dzpz.setpsw", location)
                    } else if (response.data?.data?.pwdStatus == "1") {
                        // insuFlag "0" sends the user to the setcbd route. Any other value counts
                        // as done.
                        if (response.data?.data?.insuFlag == "0") {
                            uploadLocation(context, accessToken, "gxyb://dzpz.setcbd", location)
                        } else {
                            // Each task gets this view model and the token; a type other than "0",
                            // "1" or "2" runs no task.
                            if (type == "0") {
                                QrCodeH5QueryTask(this@queryDzpzState, accessToken, location, context).run()
                            } else if (type == "1") {
                                PayH5QueryTask(context, location, this@queryDzpzState, accessToken, idCard).run()
                            } else if (type == "2") {
                                CflZh5QueryTask(location, this@queryDzpzState, accessToken, navCtrl).run()
                            }
                        }
                    }
                }

                "2" -> {
                    // authState "2" and "3" post the same dialog event with an empty payload.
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
}
