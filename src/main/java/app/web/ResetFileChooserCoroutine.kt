/*
 * Calls fileChooser.i(), then replies null to the pending file callback and clears the held
 * callback value.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback

class ResetFileChooserCoroutine(
    private val fileChooser: k0.h3_2,
    private val fileCallback: n0.l1_2<ValueCallback<Array<Uri>?>?>,
) : suspend (ch.g0_2) -> Unit {

    override suspend fun invoke(scope: ch.g0_2) {
        fileChooser.i()
        getFileCallbackB(fileCallback)?.onReceiveValue(null)
        fileCallback.value = null
    }
}
