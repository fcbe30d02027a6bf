/*
 * Writes each received Uri, null included, into uriState.
 */
package app.web

import android.net.Uri
import androidx.compose.runtime.MutableState

public class UriSetterAction(private val uriState: MutableState<Uri?>) :
    (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // 处理选中的文件
        uriState.value = uri
    }
}
