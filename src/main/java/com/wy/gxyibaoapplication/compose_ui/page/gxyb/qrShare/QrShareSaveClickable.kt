/*
 * Builds a click modifier that opens the system share chooser for the QR image. It does this only
 * when createQRResult is true and the click is not a fast repeat; otherwise the click does
 * nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.wy.gxyibaoapplication.utli.CommonUtils

@SuppressLint("QueryPermissionsNeeded")
internal fun Modifier.saveShareClickable(
    createQRResult: State<Boolean>,
    mainActivity: ComponentActivity,
    mSaveShareUrlPath: MutableState<String>,
    saveQrCodeName: MutableState<String>
) = composed {
    // With no indication, the click shows no ripple.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
        if (!CommonUtils.isFastClick()) {
            //查看是否生成了二维码图片
            if (createQRResult.value) {
                //弹出分类享窗口
                val share = Intent(Intent.ACTION_SEND)
                // The MIME type is declared as JPEG, matching the .jpg default file name.
                share.type = "image/jpeg"
                // CommonUtils.toUri turns the directory/name path into the Uri that the receiving
                // app reads as the stream.
                share.putExtra(
                    Intent.EXTRA_STREAM,
                    CommonUtils.toUri(
                        mainActivity,
                        "${mSaveShareUrlPath.value}/${saveQrCodeName.value}"
                    )
                )
                share.putExtra(
                    Intent.EXTRA_TITLE, "广西医保APP分享码"
                )
                share.putExtra(
                    Intent.EXTRA_SUBJECT, "分享"
                )
                // The NEW_TASK flag is set on the send intent.
                share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // createChooser wraps the intent so the user picks the target app under a fixed
                // chooser title.
                mainActivity.startActivity(Intent.createChooser(share, "分享到"))
            }
        }
    }
}
