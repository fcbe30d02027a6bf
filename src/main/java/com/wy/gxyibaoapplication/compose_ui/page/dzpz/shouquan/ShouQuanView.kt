/*
 * Shows a screen with the logged-in user's masked name and masked ID number in read-only fields,
 * and a button that asks DzpzMainViewModel to query the electronic voucher state. The data comes
 * from ConstantManager.loginUser, passes through the ConvertUtils masking helpers, and goes into
 * infoText for display. A click on the button passes the user's access token to
 * querySetDzpzStateH5, with CommonUtils.isFastClick gating each click. Pressing back finishes the
 * hosting activity rather than popping navigation.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.shouquan

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.ConvertUtils

/**
 * Entry composable for the screen; the layout is a single column whose bottom area is pushed down
 * by a weighted spacer.
 */
@Composable
fun ShouQuanPage(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity,
    mainVM: DzpzMainViewModel
){
    /**
     * 拦截返回按钮
     */
    BackHandler(onBack = {
        mainActivity.finish()
    })
    // The 12.dp padding is applied after the white background, so the background also covers the
    // padded margin.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The name may be null when no user is logged in; what is shown then depends on
        // ConvertUtils.shieldName.
        infoText(
            inputText = ConvertUtils.shieldName(ConstantManager.loginUser?.userName),
            leadingText = "参保者:"
        )
        // A Spacer sized only by vertical padding gets that padding on both sides, so 5.dp gives a
        // 10.dp gap.
        Spacer(modifier = Modifier.padding(vertical = 5.dp))
        infoText(
            inputText = ConvertUtils.shieldAAC002(ConstantManager.loginUser?.aac002),
            leadingText = "身份证号:"
        )
        // By the same rule, 40.dp of vertical padding gives an 80.dp gap above the button.
        Spacer(modifier = Modifier.padding(vertical = 40.dp))
        // The modifier order matters: horizontal padding comes before clip and background, so the
        // blue rounded area is inset 24.dp on each side and clicks land only inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(Color(0xFF2F79F8))
                .clickable {
                    // The query is sent only when isFastClick returns false, which limits rapid
                    // repeat taps.
                    if (!CommonUtils.isFastClick()){
                        // If loginUser or any link down to accessToken is null, Kotlin's nullable
                        // toString() passes the text "null" instead of throwing.
                        mainVM.querySetDzpzStateH5(ConstantManager.loginUser?.drResult?.data?.accessToken.toString(),"gxyb://dzpz.setpsw", "")
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "我要领取医保电子凭证",
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        // weight(1f) takes all remaining vertical space in the column, so the footer text and
        // image stay at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "本服务由广西医疗保障局提供",
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF666666),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
        Image(
            painter = painterResource(id = R.mipmap.image_dzpz_shouqu_bottom),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))
    }
}

/**
 * Renders a label and a value as a disabled single-line TextField, used purely for display.
 */
@Composable
private fun infoText(
    modifier:Modifier = Modifier
    ,inputText:String,
    leadingText:String
){
    //内容样式
    val textStyle = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        textAlign = TextAlign.Left
    )
    // 文本输入框颜色配置
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        backgroundColor = Color.White,
        cursorColor = Color.Black,
        focusedBorderColor = Color.Black,
        unfocusedBorderColor = Color(0xFF999999),
        placeholderColor = Color(0xFF999999)
    )
    // With enabled = false and an empty onValueChange, the field cannot be edited and always shows
    // inputText.
    TextField(
        value = inputText,
        onValueChange = { },
        modifier = modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth(),
        enabled = false,
        textStyle = textStyle,
        leadingIcon = {
            Text(
                text = leadingText,
                modifier = Modifier
                    .defaultMinSize(minWidth = 100.dp)
                    .padding(start = 12.dp),
                color = Color.Black,
                fontSize = 16.sp
            )
        },
        isError = false,
        singleLine = true,
        colors = colors
    )
}
