package app.about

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import b1.m1_2
import com.wy.gxyibaoapplication.bean.WebViewData
import e4.w_2
import navigation.ActionTracker

@Composable
fun AboutScreen(navCtrl: w_2, mainActivity: ComponentActivity) {
    // remember keeps the package-manager lookup from running again on each recomposition; flags 0
    // requests only basic package info.
    val version = remember {
        mutableStateOf(
            mainActivity.packageManager.getPackageInfo(
                mainActivity.packageName,
                0
            ).versionName
        )
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 50.dp))
        Image(
            painterResource(id = com.beltadex.gxyibaoapplication.R.mipmap.icon_account_chs), null,
            modifier = Modifier.size(80.dp, 80.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Text(
            "示例应用",
            color = m1_2.b,
            fontSize = j2.m_2.e(18),
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        val versionStr = version.value

        // The version is shown as-is, except that the literal strings "null" and "NULL" are shown
        // as blank.
        Text(
            "版本号: ${
                if (versionStr == "null" || versionStr == "NULL") "" else versionStr
            }",
            color = m1_2.b,
            fontSize = j2.m_2.e(18),
        )
        // weight(1f) takes all the height the column has left, so everything after it sits at the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        PolicyLinks(navCtrl = navCtrl)
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Text(
            "示例单位 版权所有",
            color = m1_2.c,
            fontSize = j2.m_2.e(12)
        )
        Spacer(modifier = Modifier.padding(vertical = 15.dp))
    }
}

@Composable
fun PolicyLinks(navCtrl: w_2) {
    // The tags only mark which link range was tapped; the click handler checks whether a tag is
    // present and never reads the annotation values.
    val tag1 = "tag1"
    val tag2 = "tag2"
    val annotatedString = AnnotatedString.Builder().run {
        //文字样式
        val styleA = SpanStyle(
            fontSize = j2.m_2.e(12),
            color = g.c_2.c(0xFF0E9FF2)
        )
        val styleB = SpanStyle(
            fontSize = j2.m_2.e(12),
            color = g.c_2.c(0xFF333333)
        )
        // pushStringAnnotation and pop wrap only the link text, so the four spaces between the
        // links carry no tag and a tap on them navigates nowhere.
        pushStringAnnotation(tag1, "用户协议")
        withStyle(styleA) { append("《用户注册协议》") }
        pop()
        withStyle(styleB) { append("    ") }

        pushStringAnnotation(tag2, "隐私政策")
        withStyle(styleA) { append("《隐私政策》") }
        pop()
        toAnnotatedString()
    }

    Row (modifier = Modifier
        .padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start, ) {
        Spacer(modifier = Modifier.padding(horizontal = 3.dp))
        // onClick gets the tapped character offset, and a query with start = end = offset returns
        // only annotations that cover that character.
        ClickableText(
            text = annotatedString, onClick = { // 超链接点击事件
                annotatedString.getStringAnnotations(
                    tag = tag1, start = it,
                    end = it
                ).firstOrNull()?.let {
                    // The agreement opens its route with a WebViewData naming a text file, while
                    // the privacy link uses a separate route with a false argument.
                    ActionTracker.navigate(navCtrl,"gxyb_yszc", WebViewData("用户注册协议","yhzc.txt"))
                }

                annotatedString.getStringAnnotations(
                    tag = tag2, start = it,
                    end = it
                ).firstOrNull()?.let {
                    ActionTracker.navigate(navCtrl,"gxyb_yszc_webview", false)
                }
            })
    }


}
