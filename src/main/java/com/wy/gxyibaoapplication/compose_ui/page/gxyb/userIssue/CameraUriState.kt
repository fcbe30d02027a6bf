/*
 * Each call returns a new Compose state holding a nullable Uri, starting as null.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// 相机返回的uri
object CameraUriState : () -> MutableState<Uri?>{
    override fun invoke() : MutableState<Uri?> {
        return mutableStateOf(null)
    }

}
