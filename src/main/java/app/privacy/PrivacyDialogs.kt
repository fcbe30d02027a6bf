/*
 * Builds the consent dialog in Compose: an alert with a title, clickable policy text and two
 * buttons, one to exit and one to agree. showPrivacyDialog wires the buttons to ExitAppAction and
 * AgreeAndSaveAction. Its text slot renders showPolicyContent, whose link annotations send taps to
 * AnnotationClickHandler. The same dismiss callback is passed down to every action, so each one
 * closes the dialog before it exits, saves or navigates. showAgreementTitle separately loads a
 * document's text and shows it in a scrolling column.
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
import com.wy.gxyibaoapplication.bean.WebViewData
import e4.w_2
import app.util2.loadText

@Composable
fun showPrivacyDialog(navCtrl: w_2, dismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = { dismiss() },
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keying remember on dismiss keeps the same action object across recompositions.
                // It builds a new one only when a different dismiss callback arrives.
                TextButton(
                    onClick = remember(dismiss) { ExitAppAction(dismiss) },
                    modifier = Modifier.weight(1f),
                    content = PrivacyLambdas.ExitButtonContent
                )
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                // A 1dp-wide, full-height divider splits the two equal-weight buttons, with 5dp
                // spacers on each side.
                Divider(modifier = Modifier.fillMaxHeight().width(1.dp))
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                TextButton(
                    onClick = remember(dismiss) { AgreeAndSaveAction(dismiss) },
                    modifier = Modifier.weight(1f),
                    content = PrivacyLambdas.AgreeButtonContent
                )
            }
        },
        title = PrivacyLambdas.PolicyTitleContent,
        text = { showPolicyContent(navCtrl, dismiss) }
    )
}

@Composable
fun showAgreementTitle(data: WebViewData?) {
    var title by remember { mutableStateOf("") }
    val scrollState = rememberScrollState()
    // Keyed on Unit, the effect runs once, when the composable enters composition, so a later
    // change to data is not picked up. If data or its url is null, the title stays empty.
    DisposableEffect(Unit) {
        if (data != null) {
            val url = data.url
            if (url != null) {
                // Writing the state variable triggers recomposition, which replaces the empty text
                // with the loaded content.
                title = loadText(url)
            }
        }
        EmptyDisposable
    }

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = title,
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun showPolicyContent(navCtrl: w_2, dismiss: () -> Unit) {
    val normalStyle = SpanStyle(color = Color.Black, fontSize = 16.sp)
    // "tag1" and "tag2" mark the clickable agreement links
    val annotated = buildAnnotatedString {
        withStyle(normalStyle) {
            append("用户注册协议和隐私政策请您务必审慎阅读、充分理解各项条款，包括不限于:为了向你提供医保办理、查询等服务,我们需要收集你的身份证，手机号等个人信息，及在使用相关医保服务过程中调用您的设备权限（如相册、相机、定位等），以便我们能正常的提供医保服务。\n您可在")
        }
        // The tag strings must match the ones AnnotationClickHandler queries. pop closes the
        // annotated range, so only the bracketed link text carries the tag.
        pushStringAnnotation("tag1", "用户协议")
        withStyle(SpanStyle(color = Color(0xFF0E9FF2), fontSize = 16.sp)) {
            append("《用户注册协议》")
        }
        pop()
        withStyle(normalStyle) {
            append("和")
        }
        pushStringAnnotation("tag2", "隐私政策")
        withStyle(SpanStyle(color = Color(0xFF0E9FF2), fontSize = 16.sp)) {
            append("《隐私政策》")
        }
        pop()
        withStyle(normalStyle) {
            append("中了解更多详情。点击\"同意并继续\"表示您已阅读并同意我们的用户注册协议和隐私政策。")
        }
    }
    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The handler receives the same annotated string that is displayed, so the offsets from
        // taps line up with the annotation ranges.
        ClickableText(
            text = annotated,
            onClick = AnnotationClickHandler(annotated, dismiss, navCtrl)
        )
    }
}
