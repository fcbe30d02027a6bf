/*
 * Gives the repository a suspend call that sends the Ref's current body to registerSocial.
 */
package fennenia

import app.network.ApiHolder
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

class RegisterByZfbRepoLambda(
    val result: Ref.ObjectRef<RequestBody>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiHolder.api.registerSocial(result.element)
    }

}
