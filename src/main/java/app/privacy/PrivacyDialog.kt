/*
 * Builds the privacy consent dialog, a Material AlertDialog with an annotated paragraph as its
 * body and a row holding an exit button and an agree button. AgreementContent tags the two link
 * spans, and AgreementClickHandler maps a tapped offset back to those tags to navigate.
 * AgreementTextPage shows the asset file that a WebViewData names. The buttons and the links all
 * receive the same dismiss callback.
 */
package app.privacy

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.util2.readAssetText
import com.wy.gxyibaoapplication.bean.WebViewData

@Composable
fun PrivacyDialog(
    navCtrl: NavController,
    dismiss: () -> Unit
) {
    // A back press or a tap outside the dialog calls dismiss directly, so the MMKV write that
    // AgreePrivacyAction does is skipped.
    AlertDialog(
        onDismissRequest = { dismiss() },
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each child builds its own chain from this empty Modifier, so the padding or
                // weight set on one child stays off the others.
                val _Modifier = Modifier
                // weight comes from RowScope, so it only works inside this Row, and it gives both
                // buttons equal width. The onClick actions are remembered with dismiss as the key,
                // so each one is rebuilt only when a different callback arrives.
                val weightModifier = _Modifier.weight(1f)
                /*退出*/
                TextButton(
                    onClick = remember(dismiss) { ExitAppAction(dismiss) },
                    modifier = weightModifier,
                    content = DialogComposables.exitAppButton,
                )
                Spacer(_Modifier.padding(horizontal = 5.dp))
                // A full-height divider, 1 dp wide, separates the buttons, and the spacers on each
                // side add 5 dp of horizontal padding.
                Divider(
                    modifier = _Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                )
                Spacer(_Modifier.padding(horizontal = 5.dp))
                /*同意*/
                TextButton(
                    onClick = remember(dismiss) { AgreePrivacyAction(dismiss) },
                    modifier = _Modifier
                        .weight(1f),
                    content = DialogComposables.agreeButton,
                )
            }
        },
        title = DialogComposables.privacyText,
        text = { AgreementContent(navCtrl, dismiss) }
    )
}

@Composable
fun AgreementTextPage(data: WebViewData?) {
    // The text starts empty, so the page stays blank until the asset is read, and it stays blank
    // for good when data or its url is null.
    val content = remember { mutableStateOf("") }
    val scrollState = rememberScrollState()
    // With Unit as the key, the effect runs once when the page enters composition, so a later,
    // different data never reloads the text.
    DisposableEffect(Unit) {
        val url = data?.url
        if (url != null) {
            content.value = readAssetText(url)
        }
        onDispose { }
    }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = content.value,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun AgreementContent(
    navCtrl: NavController,
    dismiss: () -> Unit
) {
    // Every segment is 16 sp: the plain text is black and the two links are blue.
    val annotatedText = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.Black, fontSize = 16.sp)) {
            append("用户注册协议和隐私政策请您务必审慎阅读、充分理解各项条款，包括不限于:为了向你提供医保办理、查询等服务,我们需要收集你的身份证，手机号等个人信息，及在使用相关医保服务过程中调用您的设备权限（如相册、相机、定位等），以便我们能正常的提供医保服务。\n您可在")
        }
        // This annotation covers only the link text appended before pop(). Its tag must match the
        // one AgreementClickHandler queries, or taps on the link do nothing.
        pushStringAnnotation(tag = "tag1", annotation = "用户协议")
        withStyle(SpanStyle(color = Color(0xFF0E9FF2), fontSize = 16.sp)) {
            append("《用户注册协议》")
        }
        pop()
        withStyle(SpanStyle(color = Color.Black, fontSize = 16.sp)) {
            append("和")
        }
        // The second link follows the same pattern under tag2.
        pushStringAnnotation(tag = "tag2", annotation = "隐私政策")
        withStyle(SpanStyle(color = Color(0xFF0E9FF2), fontSize = 16.sp)) {
            append("《隐私政策》")
        }
        pop()
        withStyle(SpanStyle(color = Color.Black, fontSize = 16.sp)) {
            append("中了解更多详情。点击\"同意并继续\"表示您已阅读并同意我们的用户注册协议和隐私政策。")
        }
    }
    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ClickableText passes the offset of the tapped character to the handler, and the handler
        // is built anew around the same annotatedText on each recomposition.
        ClickableText(
            text = annotatedText,
            onClick = AgreementClickHandler(annotatedText, dismiss, navCtrl)
        )
    }
}
