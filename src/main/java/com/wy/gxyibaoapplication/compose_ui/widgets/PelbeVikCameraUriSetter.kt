/*
 * Function object that writes each URI it receives into the shared camera URI state.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri

import androidx.compose.runtime.MutableState

class PelbeVikCameraUriSetter(private val cameraUri: MutableState<Uri>): (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        cameraUri.value = uri
    }
}
