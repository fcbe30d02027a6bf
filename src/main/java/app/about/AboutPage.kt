package app.about

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.AppNavigator
import c0.c_2
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.WebViewData
import displayutil.f0_2
import e2.o_2
import e4.v_2

@Composable
fun showAboutPage(navCtrl: v_2, mainActivity: ComponentActivity) {
    // The name is looked up once and kept by remember, so recompositions reuse the stored value
    // instead of calling getPackageInfo again.
    var version = remember {
        mutableStateOf(
            mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0).versionName
        )
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = c_2.c,
        horizontalAlignment = y0.a_2.a_3.l
    ) {
        Spacer(modifier = Modifier.padding(vertical = 50.dp))
        Image(
            painter = painterResource(R.mipmap.icon_account_chs),
            contentDescription = null,
            modifier = Modifier.size(80.dp, 80.dp),
            contentScale = r1.f_2.a_2.a
        )
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Text(text = "示例平台", color = f0_2.b, fontSize = 18.sp, fontWeight = o_2.g)
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        var show: String = version.value
        // A missing version name may come through as the text "null"
        if (show == "null" || show == "NULL") {
            show = ""
        }
        Text(text = "版本号: $show", color = f0_2.b, fontSize = 18.sp)
        Spacer(modifier = Modifier.weight(1.0f))
        showAgreements(navCtrl)
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Text(text = "示例机构 版权所有", color = f0_2.c, fontSize = 12.sp)
        Spacer(modifier = Modifier.padding(vertical = 15.dp))
    }
}

@Composable
private fun showAgreements(navCtrl: v_2) {
    // The string has two tagged ranges separated by four untagged spaces. tag1 covers the first
    // bracketed title at offsets 0 to 7 (eight characters), and tag2 covers the second at offsets
    // 12 to 17. Each pop closes its annotation so it does not spread over the text that follows.
    val agreementRecords = buildAnnotatedString {
        pushStringAnnotation("tag1", "用户协议")
        withStyle(SpanStyle(fontSize = 12.sp, color = Color(0xFF0E9FF2))) {
            append("《用户注册协议》")
        }
        pop()
        withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 12.sp)) {
            append("    ")
        }
        pushStringAnnotation("tag2", "隐私政策")
        withStyle(SpanStyle(fontSize = 12.sp, color = Color(0xFF0E9FF2))) {
            append("《隐私政策》")
        }
        pop()
    }

    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        horizontalArrangement = c_2.a,
        verticalAlignment = y0.a_2.a_3.i
    ) {
        Spacer(modifier = Modifier.padding(horizontal = 3.dp))
        ClickableText(text = agreementRecords, onClick = { index ->
            // The tapped position decides which agreement opens
            val newState = agreementRecords.getStringAnnotations("tag1", index, index).firstOrNull()
            if (newState != null) {
                // A tap at offset 5 finds tag1 and opens the gxyb_yszc route with a WebViewData
                // naming yhzc.txt. A tap at offset 10, in the spaces, matches neither tag and does
                // nothing.
                AppNavigator.navigate(
                    navCtrl, "gxyb_yszc", WebViewData("用户注册协议", "yhzc.txt")
                )
            }
            val newState2 = agreementRecords.getStringAnnotations("tag2", index, index).firstOrNull()
            if (newState2 != null) {
                // This is checked independently of tag1, but the two ranges are four characters
                // apart, so one tap index cannot match both. For example, offset 14 opens
                // gxyb_yszc_webview.
                AppNavigator.navigate(navCtrl, "gxyb_yszc_webview", false)
            }
        })
    }
}
