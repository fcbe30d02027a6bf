/*
 * Wraps the user info request as a suspend lambda for later execution.
 */
package app.findpassword

import app.network.ApiHolder
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

class CommitValidCodeSuspend(
    private val requestRef: Ref.ObjectRef<RequestBody>
) : suspend () -> Any? {
    /**
     * The body is taken from the ref only when invoked, so it may be assigned after construction.
     */
    override suspend fun invoke(): Any? = ApiHolder.apiService.getUserInfo(requestRef.element)
}
