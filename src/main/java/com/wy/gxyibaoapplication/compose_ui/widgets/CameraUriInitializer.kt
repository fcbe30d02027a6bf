package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

//拍照图片 Uri 的初始状态
internal val CameraUriInitializer: () -> MutableState<Uri?> = {
    mutableStateOf(
        null
    )
}
