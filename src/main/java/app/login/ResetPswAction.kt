/*
 * Sends the request body held in the reference to the API's updatePassword call and returns that
 * call's result.
 */
package app.login

import app.network.ApiHolder
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

internal suspend fun resetPswAction(resultHolder: Ref.ObjectRef<RequestBody>) =
    ApiHolder.api.updatePassword(resultHolder.element)
