/*
 * Looks up the external IP on the IO dispatcher, stores it as the model's verifyToken, then logs
 * it.
 */
package app.register

import com.beltadex.lib_common.util.LogUtil
import login.fetchExternalIpAddress
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchIpAddressJob(
    private val model: FenneNiaViewModel,
) {
    suspend operator fun invoke() {
        val ip = withContext(Dispatchers.IO) {
            // A null lookup result becomes an empty string.
            fetchExternalIpAddress()?.toString().orEmpty()
        }
        model.verifyToken = ip
        LogUtil.Logi("获取到的IP=${model.verifyToken}")
    }
}
