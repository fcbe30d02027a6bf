/*
 * Draws the self-pay result screen as one white, vertically scrolling column: a finish image, a
 * block of label and value rows built by payInfo, and a rounded blue button near the bottom.
 * PayResultPage owns the layout and hands its SelfPayViewModel down to payInfo. payInfo reads only
 * the model's payWay field, to pick the payment-method label.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R

/**
 * Top-level screen; it keeps no state of its own, and the only state it passes on is the view
 * model given to payInfo.
 */
@Composable
fun PayResultPage(
    navCtrl: NavHostController,
    spVM: SelfPayViewModel
){
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // Vertical padding is applied on both sides of an empty Spacer, so 19.dp here makes a
        // 38.dp gap; the spacers below follow the same doubling.
        Spacer(Modifier.padding(vertical = 19.dp))
        // Crop scales the image to fill the whole 152 by 130 dp box and trims whatever overflows,
        // so the aspect ratio is kept without letterboxing.
        Image(
            painter = painterResource(id = R.mipmap.img_selfpay_result_finish),
            contentDescription = null,
            contentScale = ContentScale.Crop ,
            modifier = Modifier
                .padding(0.dp)
                .size(152.dp, 130.dp) 
        )
        Spacer(Modifier.padding(vertical = 20.dp))
        payInfo(spVM)
        Spacer(Modifier.padding(vertical = 13.dp))
        Spacer(Modifier.weight(1f))
        // Padding comes before clip and background, so the 24.dp side inset stays outside the blue
        // shape, and only the area inside it is rounded and coloured.
        Box(Modifier.fillMaxWidth().height(45.dp).padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(20.dp)).background(Color(0xFF2F79F8))
            .clickable {

            }, contentAlignment = Alignment.Center)
        {
            Text("返回", color=Color.White,fontSize = 14.sp, textAlign = TextAlign.Center)
        }
        Spacer(Modifier.padding(vertical = 20.dp))
    }
}

@Composable
fun payInfo(spVM: SelfPayViewModel){
    Column(
        Modifier.fillMaxWidth().padding(start = 23.dp, end= 19.dp)
    ) {
        // The weighted Spacer takes all the leftover width, so the label sits at the left edge and
        // the amount at the right; every row below uses the same pattern.
        Row(
            Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
        ){
            Text("费用总额", color=Color(0xFF333333), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.weight(1f))
            Text("xxx元", color=Color(0xFF7D7C83), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // 25.dp of padding on each side gives a 50.dp gap, which sets the total apart from the
        // smaller detail rows.
        Spacer(Modifier.padding(vertical = 25.dp))
        Row(
            Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
        ){
            Text("个人支付", color=Color(0xFF7D7C83), fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.weight(1f))
            Text("xxx元", color=Color(0xFF7D7C83), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.padding(vertical = 6.dp))
        Row(
            Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
        ){
            // Starts as an empty string, so the value text is blank until the effect below has run
            // once.
            var payWayStr by remember{
                mutableStateOf("")
            }
            // Keyed on Unit, this runs once each time the row enters composition and reads payWay
            // only at that moment; for example, payWay 2 gives the WeChat label, and 0 or 3 gives
            // "none".
            LaunchedEffect(Unit) {
                payWayStr = when(spVM.payWay) {
                    1-> "支付宝"
                    2-> "微信"
                    else -> "none"
                }
            }
            Text("支付方式", color=Color(0xFF7D7C83), fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.weight(1f))
            Text(payWayStr, color=Color(0xFF7D7C83), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.padding(vertical = 6.dp))
        Row(
            Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
        ){
            Text("支付时间", color=Color(0xFF7D7C83), fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.weight(1f))
            Text("xxxx", color=Color(0xFF7D7C83), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.padding(vertical = 6.dp))
        Row(
            Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
        ){
            Text("费用类型", color=Color(0xFF7D7C83), fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.weight(1f))
            Text("xxxx", color=Color(0xFF3D71E7), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }
    }
}
