/*
 * Callback that writes the given URI, or null, into the URI state.
 */
package app.issue

import android.net.Uri
import androidx.compose.runtime.MutableState

class SetUriLambda(val uriState: MutableState<Uri?>) : Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        uriState.value = uri
    }
}
