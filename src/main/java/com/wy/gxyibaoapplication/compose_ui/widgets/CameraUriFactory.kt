/*
 * Creates a new observable Compose state, initially null, for holding the photo Uri; each invoke
 * returns a separate instance.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 拍照后返回的uri
 */
object CameraUriFactory : () -> MutableState<Uri?> {
    override fun invoke(): MutableState<Uri?> {
        return mutableStateOf<Uri?>(null)
    }
}
