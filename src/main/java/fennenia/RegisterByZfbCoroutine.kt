/*
 * Registers a user through the social endpoint. It builds a map from the shared user info and the
 * form fields, signs it, serialises it to JSON and sends it through the repository. If the
 * response check against "200" passes, it dispatches RegisterSuccess and posts
 * LOGIN_TIME_OUT_UNNAVITE.
 */
package fennenia

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import app.http.FileDownloader
import app.elromex.EventResultHelper
import app.util2.RequestSigner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class RegisterByZfbCoroutine(
    private val this_: FenneNiaViewModel,
    private val idCard: String,
    private val realName: String,
    private val mobile: String,
    private val smscode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        EventBus.getDefault().post(
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true)
        )


        // Both values are null when userShareInfo is null, which the map's nullable value type
        // permits.
        val zhifubaoId = this_.userShareInfo?.user_id
        val nickName = this_.userShareInfo?.nickName
        val reulstMap = HashMap<String, String?>()
        reulstMap["identityType"] = "1"
        reulstMap["identifier"] = zhifubaoId  //string，用户的支付宝识别Id
        reulstMap["idCard"] = idCard
        reulstMap["realName"] = realName
        reulstMap["nickName"] = nickName
        reulstMap["mobile"] = mobile
        reulstMap["code"] = smscode
        reulstMap["source"] = "2"
        reulstMap["random"] = System.currentTimeMillis().toString()
        // The argument is evaluated before the put, so the signer receives every field above but
        // no sign entry.
        reulstMap["sign"] = RequestSigner.sign(reulstMap)
        var requstStr = Gson().toJson(reulstMap)
        var result: Ref.ObjectRef<RequestBody>? = null
        result = Ref.ObjectRef()
        // The body is held in a Ref that RegisterByZfbRepoLambda reads when the repository invokes
        // it.
        result.element = FileDownloader.buildJsonRequestBody(requstStr)

          var response = this_.repository.request(
            RegisterByZfbRepoLambda(result),
            IgnoreHttpResponseD
        ) as BaseHttpResponse<*>

        // The loading-off event is passed to checkResponse rather than posted here, so whether it
        // is sent depends on that helper.
        if (
                    EventResultHelper.checkResponse(EventBus.getDefault(),
                        EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false)
                    ,response,"200")
                )
        {
                    // Runs only when checkResponse returns true.
                    this_.dispatch(FenneNiaViewModel.RegisterAction.RegisterSuccess())
            EventBus.getDefault().post(
                EventBusPostData(EventBusEnum.LOGIN_TIME_OUT_UNNAVITE,"")
            )
                }


    }

}
