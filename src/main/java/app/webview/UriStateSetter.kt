/*
 * Writes every received Uri, including null, into uriState's value.
 */
package app.webview

import android.net.Uri
import l0.l1_2

class UriStateSetter(val uriState: l1_2<Uri?>) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        uriState.value = uri
    }
}
