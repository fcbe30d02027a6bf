/*
 * Callback that stores each received URI, null included, in the given state.
 */
package app.feedback

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class UriStateSetter(private val uriState: MutableState<Uri?>) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        uriState.value = uri
    }
}
