package app.fennenia

import app.network.RepositoryProvider
import com.beltadex.lib_common.bean.BaseHttpResponse
import kotlin.jvm.internal.Ref
import lm.f0_2

class CommitValidCordCoroutine2(
    private val commitRef: Ref.ObjectRef<f0_2>
) {
    suspend operator fun invoke(): BaseHttpResponse {
        // commitRef.element is read at invocation, not when this object is built.
        return RepositoryProvider.apiService.checkPerfectInfo(commitRef.element)
    }
}
