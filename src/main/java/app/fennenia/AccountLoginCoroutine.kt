package app.fennenia

import app.network.RepositoryProvider
import com.beltadex.lib_common.bean.BaseHttpResponse
import kotlin.jvm.internal.Ref
import lm.f0_2

class AccountLoginCoroutine(
    private val loginRef: Ref.ObjectRef<f0_2>
) {
    suspend operator fun invoke(): BaseHttpResponse {
        // Reads loginRef.element when invoked, so any later assignment to the ref is what gets
        // sent.
        return RepositoryProvider.apiService.login(loginRef.element)
    }
}
