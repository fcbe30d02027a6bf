/*
 * Reads request.element at call time and returns the result of querySetPswH5 as an untyped Any?.
 */
package app.privobex.screens

import app.network.ApiHolder
import kotlin.jvm.internal.Ref.ObjectRef

class QuerySetPswCoroutine(
    val request: ObjectRef<gh.c0_2>
) {

    suspend fun start(): Any? {
        return ApiHolder.api.querySetPswH5(
            request.element
        )
    }
}
