package com.wy.gxyibaoapplication.compose_ui.page.gxyb.about

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils

@Composable
fun AboutPage(navCtrl: NavHostController, mainActivity: ComponentActivity) {

    // The lookup runs once per composition entry because remember keeps the result across
    // recompositions. Flags 0 request only basic package info.
    val verName = remember {
        mutableStateOf(mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0).versionName)
    }

    Column(
        Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Vertical padding on an empty Spacer applies to both sides, so this gives a 100dp gap: 50
        // above and 50 below.
        Spacer(modifier = Modifier.padding(vertical = 50.dp))

        Image(
            painter = painterResource(id = R.mipmap.icon_account_chs),
            contentDescription = null,
            modifier = Modifier.size(80.dp, 80.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        Text(text = "广西医保服务平台", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)

        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        // The version is blanked only when the stored name is the literal text "null" or "NULL".
        Text(
            text = "版本号: ${if (verName.value == "null" || verName.value == "NULL") "" else verName.value}",
            color = Color.Black,
            fontSize = 18.sp
        )

        Spacer(modifier = Modifier.weight(1f))

        userAgreement(navCtrl)

        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        Text(text = "广西医疗保障局 版权所有", color = Color.Gray, fontSize = 12.sp)

        Spacer(modifier = Modifier.padding(vertical = 15.dp))
    }
}

@Composable
private fun userAgreement(navCtrl: NavHostController) {
    val agreementText = "《用户注册协议》"
    val gapText = "    "
    val privacyText = "《隐私政策》"

    // Each link is wrapped in pushStringAnnotation…pop, so its tag covers exactly that span. The
    // gap carries no tag, so a tap there matches neither link.
    val annotatedStr = buildAnnotatedString {

        //合同说明
        pushStringAnnotation(tag = "tag1", annotation = "用户协议")
        withStyle(SpanStyle(color = Color(0xFF0E9FF2), fontSize = 12.sp)) { append(agreementText) }
        pop()

        //占位
        withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 12.sp)) { append(gapText) }

        //隐私政策
        pushStringAnnotation(tag = "tag2", annotation = "隐私政策")
        withStyle(SpanStyle(color = Color(0xFF0E9FF2), fontSize = 12.sp)) { append(privacyText) }
        pop()
    }

    Row(
        Modifier
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Adds a 6dp indent (3dp each side) after the row's 12dp horizontal padding.
        Spacer(modifier = Modifier.padding(horizontal = 3.dp))

        // onClick receives the tapped character offset. Querying with start equal to end returns
        // annotations covering that character. The tags never overlap, so a tap triggers at most
        // one navigation. The annotation values themselves are not read.
        ClickableText(
            text = annotatedStr,
            onClick = { offset ->
                annotatedStr.getStringAnnotations(tag = "tag1", start = offset, end = offset).firstOrNull()?.let {
                    //合同说明
                    RouteUtils.navTo(navCtrl, "gxyb_yszc", WebViewData("用户注册协议", "yhzc.txt"))
                }

                annotatedStr.getStringAnnotations(tag = "tag2", start = offset, end = offset).firstOrNull()?.let {
                    //隐私政策
                    RouteUtils.navTo(navCtrl, "gxyb_yszc_webview", false)
                }
            }
        )
    }
}
