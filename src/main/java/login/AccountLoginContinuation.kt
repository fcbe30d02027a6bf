/*
 * Wraps a suspend login call; target.element is read only when invoked, so later assignments are
 * sent.
 */
package login

import app.network.RepositoryProvider
import kotlin.jvm.internal.Ref

class AccountLoginContinuation(private val target: Ref.ObjectRef<lm.f0_2>) {
    suspend operator fun invoke() =
        RepositoryProvider.apiService.login(target.element)
}
