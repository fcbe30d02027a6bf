/*
 * Posts a loading event, encrypts the new password, builds a signed parameter map and sends it as
 * a JSON body through the view model's repository. EventResultHelper checks the response against
 * "200" and is given the event that ends loading. On success the mobile and the plain password are
 * saved on the IO dispatcher, and ResetSuccess is dispatched to the model.
 */
package app.login

import app.util2.PasswordCrypto
import app.util2.RequestSigner
import app.http.FileDownloader
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.elromex.EventResultHelper
import org.greenrobot.eventbus.EventBus

class ResetPasswordCoroutine(
    private val model: UnlockViewModel,
    private val idCard: String,
    private val mobile: String,
    private val code: String,
    private val password: String,
) {
    
    suspend fun invokeSuspend() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val encryptedPassword = PasswordCrypto.encrypt(password)
        
        val hashMap = HashMap<String, String>()
        hashMap["idCard"] = idCard
        hashMap["mobile"] = mobile
        hashMap["code"] = code
        hashMap["password"] = encryptedPassword
        hashMap["source"] = "2"
        // The current time in milliseconds makes repeated requests differ.
        hashMap["random"] = System.currentTimeMillis().toString()
        // The signature is computed before sign is in the map, so it covers the six fields above;
        // a field added after this line goes unsigned.
        hashMap["sign"] = RequestSigner.sign(hashMap)
        
        val responseObj = model.repository.request(
            request = RequestBlock(
                FileDownloader.buildJsonRequestBody(Gson().toJson(hashMap))
            ),
            ResetPasswordRequestHandler,
        )
        
        if (EventResultHelper.checkResponse(
                EventBus.getDefault(),
                EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                responseObj,
                "200",
            )
        ) {
            withContext(Dispatchers.IO) {
                // This receives the unencrypted password, not encryptedPassword.
                UnlockSavePasswordAction(model, mobile, password).invoke()
            }
            model.dispatch(UnlockViewModel.UnlockState.ResetSuccess)
        }
    }
}
