/*
 * Suspending action that first calls i() on the held object, then answers any pending file-chooser
 * callback with null and clears the shared callback state.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ClearFileCallbackCoroutine(
    private val `$coroutineScope`: k0.h3_2,
    private val `$fileCallback$delegate`: MutableState<ValueCallback<Array<Uri>>?>
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.`$coroutineScope`.i()
        // 回传 null，结束本次文件选择
        this.`$fileCallback$delegate`.value?.onReceiveValue(null)
        // This runs after the callback is answered, so this path answers it only once and the next
        // chooser finds no old callback.
        `$fileCallback$delegate`.value = null
    }
}
