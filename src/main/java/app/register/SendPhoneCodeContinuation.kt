/*
 * Sends the request held in the reference's element through the shared repository's sendPhoneCode
 * and returns its result.
 */
package app.register

import app.network.RepositoryProvider
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

internal suspend fun sendPhoneCodeContinuation(
    request: Ref.ObjectRef<RequestBody>,
): Any? = RepositoryProvider.getInstance().sendPhoneCode(request.element)
