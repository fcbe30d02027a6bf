/*
 * Builds a payment-result page in Compose: a white, scrollable column shows a finish image, a fee
 * summary drawn by payInfo, and a rounded blue button labelled 返回. In the summary, only the
 * payment-method row takes data from the SelfPayViewModel, and it reads payType once when the row
 * first enters composition. The readText extension reads a MutableState<String> for that row.
 */
package app.payment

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.navigation.NavController
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel

@Composable
fun PayResultScreen(navCtrl: NavController, spVM:SelfPayViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A Spacer has no size of its own, so 19.dp of vertical padding makes a gap of 19 + 19 =
        // 38.dp. The other padded spacers work the same way.
        Spacer(modifier = Modifier.padding(vertical = 19.dp))
        // Crop scales the image to fill the fixed 152 by 130 dp box and cuts off any overflow,
        // keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.mipmap.img_selfpay_result_finish),
            contentDescription = null,
            modifier = Modifier.padding(0.dp).size(152.dp, 130.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(vertical = 20.dp))
        payInfo(spVM)
        Spacer(modifier = Modifier.padding(vertical = 13.dp))
        Spacer(modifier = Modifier.weight(1f))
        // Order matters here. The 24.dp padding insets the pill on each side, and clip comes
        // before background and clickable, so the blue fill and the touch ripple both follow the
        // 20.dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8))
                .clickable { },
            contentAlignment = Alignment.Center
        ) {
            Text("返回", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
        Spacer(modifier = Modifier.padding(vertical = 20.dp))
    }
}


/**
 * Draws label/value rows inset 23.dp at the start and 19.dp at the end.
 */
@Composable
fun payInfo( spVM:SelfPayViewModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 23.dp, end = 19.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text("费用总额", fontSize = 18.sp, color = Color(0xFF333333), fontWeight = FontWeight.SemiBold)
            // The weighted Spacer takes all the width left in the Row, which pushes the value to
            // the right edge. Each row below uses the same pattern.
            Spacer(modifier = Modifier.weight(1f))
            Text("xxx元", fontSize = 18.sp, color = Color(0xFF7D7C83), fontWeight = FontWeight.SemiBold)
        }
        Spacer(modifier = Modifier.padding(vertical = 25.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Text("个人支付", fontSize = 15.sp, color = Color(0xFF7D7C83), fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.weight(1f))
            Text("xxx元", fontSize = 15.sp, color = Color(0xFF7D7C83), fontWeight = FontWeight.Medium)
        }
        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        Row(modifier = Modifier.fillMaxWidth()) {
            // Remembered so the mapped text survives recomposition. It starts empty, so the first
            // frame shows no method until the effect runs.
            val payMethod = remember {
              mutableStateOf("")
            }
            // Keyed on Unit, the effect runs once per entry into composition, so later payType
            // changes are not picked up while the row stays shown. For example, payType 2 gives
            // 微信, 1 gives 支付宝, and any other value, such as 0, gives none.
            LaunchedEffect (Unit){
              when(spVM.payType){
                1 -> {
                  payMethod.value ="支付宝"
                }
                2 -> {
                  payMethod.value ="微信"
                }
                else ->{
                  payMethod.value ="none"
                }
              }
            }
            Text("支付方式", fontSize = 15.sp, color = Color(0xFF7D7C83), fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.weight(1f))
            // Reading the value during composition subscribes this row, so the effect's assignment
            // triggers a recomposition that shows the new text.
            Text(payMethod.readText(), fontSize = 15.sp, color = Color(0xFF7D7C83), fontWeight = FontWeight.Medium)
        }
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Text("支付时间", fontSize = 15.sp, color = Color(0xFF7D7C83), fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.weight(1f))
            Text("xxxx", fontSize = 15.sp, color = Color(0xFF7D7C83), fontWeight = FontWeight.Medium)
        }

        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Text("费用类型", fontSize = 15.sp, color = Color(0xFF7D7C83), fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.weight(1f))
            Text("xxxx", fontSize = 15.sp, color = Color(0xFF3D71E7), fontWeight = FontWeight.Medium)
        }


    }

}


/**
 * Returns the state's current value. A read inside a composable is tracked like direct value
 * access.
 */
fun MutableState<String>.readText():String=value
