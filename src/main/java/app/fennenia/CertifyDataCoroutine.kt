package app.fennenia

import app.network.RepositoryProvider
import com.beltadex.lib_common.bean.BaseHttpResponse
import kotlin.jvm.internal.Ref
import lm.f0_2

class CertifyDataCoroutine(
    private val certifyRef: Ref.ObjectRef<f0_2>
) {
    suspend operator fun invoke(): BaseHttpResponse {
        // Sends whatever certifyRef holds at invocation to initCertify.
        return RepositoryProvider.apiService.initCertify(certifyRef.element)
    }
}
