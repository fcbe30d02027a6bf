/*
 * Shows a scrollable text page filled from an asset named by the given WebViewData, plus a consent
 * dialog. The dialog body is an annotated string with two tagged, colored spans. A tap is matched
 * to a tag by its character offset, and each tag closes the dialog before navigating to its own
 * route. Agree saves a true flag in the default MMKV instance under the LoginViewModel key, while
 * Cancel ends the process.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.yszc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * 隐私政策页
 */
@Composable
fun YszcPage(data: WebViewData?) {
    // Starts empty, so the Text renders blank until the asset has been read, and it stays empty
    // when data or its url is null.
    var content by remember { mutableStateOf("") }
    val scrollState = rememberScrollState()
    // Keyed on Unit, so the asset is read once when the page enters composition rather than on
    // every recomposition; onDispose has nothing to release.
    DisposableEffect(Unit) {
        data?.url?.let {
            content = CommonUtils.readStringFromAssert(it)
        }
        onDispose {
        }
    }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // The Text itself carries verticalScroll, so a long document scrolls inside the padded
        // column.
        Text(
            content,
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            color = Color.Black,
        )
    }
}

@Composable
fun YszcDialog(navCtrl: NavHostController, dismiss: () -> Unit) {
    // A back press or outside tap only calls dismiss and does not write the agreement flag.
    AlertDialog(onDismissRequest = { dismiss() },
        title = {
            Text("温馨提醒", fontSize = 18.sp, color = Color.Black)
        },
        text = {
            yszcAgreement(navCtrl = navCtrl, dismiss = dismiss)
        },
        buttons = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The dialog is dismissed first, then System.exit(0) terminates the whole process.
                TextButton(onClick = {
                    dismiss()
                    System.exit(0)
                }, modifier = Modifier.weight(1f)) {
                    Text("取消")
                }
                // A 5dp gap on each side of the 1dp divider, while the two weight(1f) buttons
                // split the remaining width equally.
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                )
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                // Agree dismisses first, then stores true under MMKV_USER_AGREE_YSZC in the
                // default MMKV instance.
                TextButton(onClick = {
                    dismiss()
                    MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AGREE_YSZC, true)
                }, modifier = Modifier.weight(1f)) {
                    Text("同意")
                }
            }
        }
    )
}

@Composable
private fun yszcAgreement(navCtrl: NavHostController, dismiss: () -> Unit) {
    val text = buildAnnotatedString {
        withStyle(style = SpanStyle(color = Color.Black, fontSize = 16.sp)) {
            append("用户注册协议和隐私政策请您务必审慎阅读、充分理解各项条款，包括不限于：:为了向你提供医保办理、查询等服务,我们需要收集你的身份证，手机号等个人信息，及在使用相关医保服务过程中调用您的设备权限（如相册、相机、定位等），以便我们能正常的提供医保服务。您可在《用户注册协议》和《隐私政策》\n你可在")
        }
        // Everything appended until the matching pop carries this annotation. The pop below closes
        // it, so the following "和" is not clickable.
        pushStringAnnotation(tag = "tag1", annotation = "用户协议")
        withStyle(
            style = SpanStyle(
                color = Color(0xFF0E9FF2),
                fontSize = 16.sp
            )
        ) {
            append("《用户注册协议》")
        }
        pop()
        withStyle(style = SpanStyle(color = Color.Black, fontSize = 16.sp)) {
            append("和")
        }
        pushStringAnnotation(tag = "tag2", annotation = "隐私政策")
        withStyle(
            style = SpanStyle(
                color = Color(0xFF0E9FF2),
                fontSize = 16.sp
            )
        ) {
            append("《隐私政策》")
        }
        pop()
        withStyle(style = SpanStyle(color = Color.Black, fontSize = 16.sp)) {
            append("中了解更多详情。点击\"同意并继续\"表示您已阅读并同意我们的用户注册协议和隐私政策。")
        }
    }

    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick receives the tapped character offset. Passing start = end = offset returns only
        // annotations that cover that character. The two spans do not overlap, so at most one
        // branch runs, and taps on plain text match nothing.
        ClickableText(
            text = text,
            onClick = { offset ->
                text.getStringAnnotations(tag = "tag1", start = offset, end = offset)
                    .firstOrNull()?.let {
                        // "yhzc.txt" becomes the url that YszcPage reads from assets when this
                        // route opens.
                        val data = WebViewData("用户注册协议", "yhzc.txt", true)
                        dismiss()
                        RouteUtils.navTo(navCtrl, "gxyb_yszc", data)
                    }
                text.getStringAnnotations(tag = "tag2", start = offset, end = offset)
                    .firstOrNull()?.let {
                        dismiss()
                        // This route is given true instead of a WebViewData, so no asset name
                        // travels with it.
                        RouteUtils.navTo(navCtrl, "gxyb_yszc_webview", true)
                    }
            }
        )
    }
}
