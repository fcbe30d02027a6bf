/*
 * Holds reusable composable slots for the home screen: a snackbar host whose snackbars log their
 * message and render through ErrorSnackbarHost, a fixed home web page, and a 40 dp cropped QR-code
 * image.
 */
package app.privobex.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.lifecycle.AppLogger
import app.webview.ErrorSnackbarHost
import app.webview.LoadHtmlContent
import com.beltadex.gxyibaoapplication.R

/**
 * The slots are values rather than functions, so callers pass them directly as lambdas;
 * bottomBarSlot uses actionLabelSlot as its snackbar content, so a change to one affects the
 * other.
 */
object HomeComposables {

/**
 * 提示条内容插槽
 */


val actionLabelSlot: @Composable (SnackbarData) -> Unit = { data ->
    AppLogger.log("action Label= ${data.message}")
    ErrorSnackbarHost(data, ErrorSnackbarEmptyAction)
}

/**
 * 提示条宿主
 */

val bottomBarSlot: @Composable (SnackbarHostState) -> Unit = { hostState ->
    SnackbarHost(
        hostState,
        snackbar = actionLabelSlot
    )
}

/**
 * 首页网页插槽
 */
val homeWebSlot: @Composable () -> Unit = {
    LoadHtmlContent(
        urlString = "https://web.example/app/home.html?orgCode=GX450000&sceneCode=APP01"
    )
}

/**
 * 二维码图标
 */
val qrCodeSlot: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.mipmap.bar_qrcore),
        contentDescription = null,
        modifier = Modifier.size(40.dp, 40.dp),
        contentScale = ContentScale.Crop
    )
}
}
