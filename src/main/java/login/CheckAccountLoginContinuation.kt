/*
 * Suspend call sending target.element to checkLogin; the body is read at invocation, not at
 * construction.
 */
package login

import com.wy.gxyibaoapplication.net.RetrofitManager
import okhttp3.RequestBody
import kotlin.jvm.internal.Ref

class CheckAccountLoginContinuation(private val target: Ref.ObjectRef<RequestBody>) {
    suspend operator fun invoke() =
        RetrofitManager.requestApiService.checkLogin(target.element)
}
