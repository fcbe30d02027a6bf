package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils

// The user agreement row of the login screen: a checkbox and the clickable
// agreement and privacy links that navigate on tap.
@Composable
private fun userAgreement(
    controller: NavHostController,
    modifier: Modifier,
    checkedState: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {

    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color(0xFF333333),
                fontSize = 12.sp,
            )
        ) {
            append("登录即代表您已阅读并同意")
        }

        // The click handler looks this range up by its tag, not by the annotation value.
        pushStringAnnotation(tag = "tag1", annotation = "用户协议")

        withStyle(
            style = SpanStyle(
                color = Color(0xFF0E9FF2),
                fontSize = 12.sp,
            )
        ) {
            append("《用户注册协议》")
        }

        // Ends the "tag1" range here so it covers only the agreement link. Without this pop, the
        // text that follows would also open the agreement.
        pop()

        withStyle(
            style = SpanStyle(
                color = Color(0xFF333333),
                fontSize = 12.sp,
            )
        ) {
            append("和")
        }

        pushStringAnnotation(tag = "tag2", annotation = "隐私政策")

        withStyle(
            style = SpanStyle(
                color = Color(0xFF0E9FF2),
                fontSize = 12.sp,
            )
        ) {
            append("《隐私政策》")
        }

        // Closing "tag2" keeps it to the privacy link, so taps on the plain text match neither
        // tag.
        pop()

    }


    Row(
        modifier = modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image itself is the toggle. It only shows checkedState and reports taps through
        // onCheckedChange, so the caller owns the checked state.
        Image(
            painter = painterResource(
                id = if (checkedState) R.mipmap.yszc_check_select else R.mipmap.yszc_check_unselect
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(5.dp)
                .toggleable(
                    value = checkedState,
                    enabled = true,
                    role = null,
                    onValueChange = onCheckedChange,
                )
                .size(17.dp)
        )

        // Horizontal padding of 3dp on each side leaves a 6dp gap.
        Spacer(modifier = Modifier.padding(horizontal = 3.dp))

        // A tap yields a character offset. Querying with start = end = offset returns only
        // annotations whose range contains that character. The two ranges do not overlap, so at
        // most one navigation runs per tap.
        ClickableText(
            text = annotatedText,
            onClick = {
                //点击协议文字的某一部分
                val annotations1 = annotatedText.getStringAnnotations(tag = "tag1", start = it, end = it)
                annotations1.firstOrNull()?.let { annotation ->
                    val params: WebViewData = WebViewData("用户注册协议", "yhzc.txt")

                    RouteUtils.navTo(controller, "gxyb_yszc", params)
                }

                val annotations2 = annotatedText.getStringAnnotations(tag = "tag2", start = it, end = it)
                annotations2.firstOrNull()?.let { annotation ->
                    RouteUtils.navTo(controller, "gxyb_yszc_webview", false)
                }
            }

        )

    }
}
