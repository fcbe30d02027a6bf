/*
 * Builds a Compose payment-result screen: a top image, the payInfo summary rows, and a rounded
 * blue button pinned near the bottom. PayResultScreen only passes the SelfPayViewModel on to
 * payInfo, which reads pendingCount once to choose the payment-method label, while every other row
 * shows fixed strings. Everything sits in one column, so a weighted spacer above the button
 * absorbs whatever height the content leaves over.
 */
package selfpay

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.j0_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel
import displayutil.f0_2

@Composable
fun PayResultScreen(navCtrl: NavController, spVM: SelfPayViewModel) {
    // The full-screen, background-coloured modifier is handed to j0_2.g together with j0_2.f(),
    // and each child is centred horizontally.
    Column(
        modifier = j0_2.g(
            Modifier
                .fillMaxSize()
                .background(color = f0_2.d),
            j0_2.f()
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Vertical padding on an empty Spacer applies to both top and bottom, so 19.dp gives 38.dp
        // of height.
        Spacer(modifier = Modifier.padding(vertical = 19.dp))

        // ContentScale.Fit keeps the image's aspect ratio inside the 152 by 130 dp box, and the
        // null description leaves it unannounced.
        Image(
            painter = painterResource(R.mipmap.img_selfpay_result_finish),
            contentDescription = null,
            modifier = Modifier
                .padding(0.dp)
                .size(width = 152.dp, height = 130.dp),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.padding(vertical = 20.dp))

        payInfo(spVM)

        Spacer(modifier = Modifier.padding(vertical = 13.dp))
        // Weight 1f takes all remaining column height, pushing the button and final spacer to the
        // bottom, while the 13.dp spacer above keeps at least 26.dp of gap.
        Spacer(modifier = Modifier.weight(1f))

        // Padding comes before clip and background, so the blue rounded shape is inset 24.dp on
        // each side and the clickable region matches that inset shape.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(color = Color(0xFF2F79F8))
            .clickable(onClick = {

            }), contentAlignment = Alignment.Center) {
            // The label reuses f0_2.d, the same colour set as the screen background.
            Text(
                text = "返回",
                color = f0_2.d,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }

        // Leaves 40.dp below the button, since vertical padding counts on both sides.
        Spacer(modifier = Modifier.padding(vertical = 20.dp))

    }
}

/**
 * 支付信息
 */
@Composable
fun payInfo(spVM: SelfPayViewModel) {
    // Start and end padding differ (23.dp and 19.dp), and each Row below pushes its value to the
    // far end with a weighted Spacer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 23.dp, end = 19.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "费用总额",
                color = Color(0xFF333333),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "xxx元",
                color = Color(0xFF7D7C83),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Vertical padding of 25.dp yields a 50.dp gap between the total and the detail rows,
        // which sit 12.dp apart below.
        Spacer(modifier = Modifier.padding(vertical = 25.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "个人支付",
                color = Color(0xFF7D7C83),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "xxx元",
                color = Color(0xFF7D7C83),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // payType starts empty and survives recomposition through remember, so this row shows
            // a blank value until the effect assigns it.
            var payType by remember { mutableStateOf("") }

            // Keyed on Unit, the effect runs once when the row enters composition, so a later
            // change to pendingCount does not update the label; for example, 2 sets 微信, while 0 or
            // 3 set none.
            LaunchedEffect(Unit) {
                when(spVM.pendingCount){
                    1 -> payType = "支付宝"
                    2 -> payType = "微信"
                    else -> payType = "none"
                }
            }

            Text(
                text = "支付方式",
                color = Color(0xFF7D7C83),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.weight(1f))
            // Reading payType state here makes this Text recompose once the effect writes a new
            // value.
            Text(
                text = payType,
                color = Color(0xFF7D7C83),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "支付时间",
                color = Color(0xFF7D7C83),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "xxxx",
                color = Color(0xFF7D7C83),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "费用类型",
                color = Color(0xFF7D7C83),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.weight(1f))
            // This value alone uses blue (0xFF3D71E7) instead of the grey used by the other
            // values.
            Text(
                text = "xxxx",
                color = Color(0xFF3D71E7),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }

}
