/*
 * Builds the pure self-pay settlement screen. SelfPayScreen lays down a grey, vertically scrolling
 * page and hosts SelfPayContent, which draws one white card of order details followed by a
 * settlement button. Only spVM is handed on to the content. The card's labels and values are fixed
 * strings, and it reads no state from the view model. Data flows the other way only: the button's
 * selfPayClickable dispatches SelfPayPaying to spVM.
 */
package selfpay

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel

/**
 * 纯自费结算
 */
@Composable
fun SelfPayScreen(
    navCtrl: NavController,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    spVM: SelfPayViewModel,
) {
    // The background is applied before verticalScroll, so the grey fills the whole viewport rather
    // than only the scrolled content. Scrolling lets the card reach its button on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
            .verticalScroll(rememberScrollState())
    ) {
        SelfPayContent(spVM) //主内容布局
    }
}

/**
 * 主内容布局
 */
@Composable
fun SelfPayContent(spVM: SelfPayViewModel) {
    // The inset is horizontal only, so the card sits flush against the top of the column. The 2dp
    // elevation gives it a shadow against the grey page.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 0.dp),
        shape = RoundedCornerShape(2.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 2.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp)) {
            // Header row: a 2x15dp blue bar, a gap, the title, then a weight(1f) spacer that
            // pushes the image to the right edge.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.size(2.dp, 15.dp).background(Color(0xFF2F79F8)))
                // A Spacer given only padding has no size of its own. padding(horizontal = 4.dp)
                // therefore makes an 8dp gap, 4dp on each side, and the same rule applies to every
                // padding-only Spacer below.
                Spacer(modifier = Modifier.padding(horizontal = 4.dp))
                Text("xxx", fontSize = 16.sp, color = Color(0xFF010101))
                Spacer(modifier = Modifier.weight(1f))
                // The image box is fixed at 85x24dp. Crop scales the picture to cover the box and
                // trims whatever overflows.
                Image(
                    painter = painterResource(R.mipmap.icon_selfpay_djs_ybzf),
                    contentDescription = null,
                    modifier = Modifier.size(85.dp, 24.dp),
                    contentScale = ContentScale.Crop
                )
            }
            // This yields 12dp above and 12dp below the divider, because 6dp of padding is added
            // on each side.
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Divider(color = Color(0xFFF6F6F6))
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // The total amount sits on the left and the payment status on the right, split apart
            // by the weight(1f) spacer.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("合计金额:", fontSize = 14.sp, color = Color(0xFF999999))
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text("xxx", fontSize = 14.sp, color = Color(0xFF333333), fontWeight = FontWeight.W600)
                Spacer(modifier = Modifier.weight(1f))
                Text("支付状态:", fontSize = 14.sp, color = Color(0xFF999999))
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text("待支付", fontSize = 14.sp, color = Color(0xFFFF3F3C), fontWeight = FontWeight.W700)
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // Each of the next rows pairs a grey label with a darker value, separated by a 4dp
            // gap.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("所属医院:", fontSize = 14.sp, color = Color(0xFF999999), fontWeight = FontWeight.W600)
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text("xxxx", fontSize = 14.sp, color = Color(0xFF333333), fontWeight = FontWeight.W600)
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("开单时间:", fontSize = 14.sp, color = Color(0xFF999999), fontWeight = FontWeight.W600)
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text("yyyy-MM-dd HH:mm:ss", fontSize = 14.sp, color = Color(0xFF333333), fontWeight = FontWeight.W600)
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("门诊类别:", fontSize = 14.sp, color = Color(0xFF999999), fontWeight = FontWeight.W600)
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text("xxxxx", fontSize = 14.sp, color = Color(0xFF3D71E7), fontWeight = FontWeight.W600)
            }
            // The gaps are 16dp above the divider and 18dp below it, which sets the button apart
            // from the details.
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
            Divider(color = Color(0xFFF6F6F6))
            Spacer(modifier = Modifier.padding(vertical = 9.dp))
            //纯自费结算按钮
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // This spacer takes all the free width, so the button is pushed to the right end
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
                // Modifier order matters here. The border and clip share one 18dp-radius shape, so
                // the background stays inside the pill outline. selfPayClickable comes after the
                // padding, which means taps are only caught inside the 19dp and 8dp inset and not
                // on the padded rim. The fixed 32dp height minus 8dp of padding top and bottom
                // leaves 16dp for the text.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .border(1.dp, Color(0xFF3D71E7), RoundedCornerShape(18.dp))
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color(0xFFFFFFFF))
                        .padding(horizontal = 19.dp, vertical = 8.dp)
                        .selfPayClickable(spVM),
                    contentAlignment = Alignment.Center
                ) {
                    // textAlign centers lines within the text's own width. The Box's
                    // contentAlignment is what centers the text inside the pill.
                    Text(
                        text = "纯自费结算",
                        fontSize = 14.sp,
                        color = Color(0xFF3D71E7),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
