/*
 * Function object that stores the given camera Uri, null included, in the wrapped state holder.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import androidx.compose.runtime.MutableState

private class CameraUriSetter(private val cameraUriState: MutableState<Uri?>) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        cameraUriState.value = uri
    }
}
