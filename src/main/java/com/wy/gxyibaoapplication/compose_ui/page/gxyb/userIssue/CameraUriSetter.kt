/*
 * Callback that writes each Uri it receives into the shared Compose state holding the camera Uri.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import android.net.Uri
import androidx.compose.runtime.MutableState

class CameraUriSetter(private val cameraUri: MutableState<Uri>) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        cameraUri.value = uri
    }
}
