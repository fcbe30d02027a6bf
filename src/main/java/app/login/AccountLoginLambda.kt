/*
 * Sends the wrapped request object to the shared API's login call.
 */
package app.login

import app.network.ApiHolder
import gh.c0_2
import kotlin.jvm.internal.Ref

internal suspend fun accountLoginLambda(request: Ref.ObjectRef<c0_2>) = ApiHolder.api.login(request.element)
