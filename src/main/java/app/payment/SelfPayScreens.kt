/*
 * Draws a single self-pay order card on a grey, vertically scrolling screen. SelfPayScreen
 * supplies only the background and scrolling. SelfPayContent lays out the card: a title row with a
 * badge image, then rows of grey label and dark value text, then a right-aligned outlined button.
 * All texts and colours are literal constants. In this file the view model is used only by the
 * button, where a tap passes through composed, ClickableModifier and PayClickAction, and may end
 * in a ResetAction dispatch.
 */
package app.payment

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
import androidx.compose.ui.composed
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
 * Entry composable for the page: it fills the screen with a light grey background and makes the
 * column scrollable, so a card taller than the viewport can still be reached.
 */
@Composable
fun SelfPayScreen(
    navCtrl: NavController,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    spVM: SelfPayViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
            .verticalScroll(rememberScrollState())
    ) {
        SelfPayContent(spVM)
    }
}

@Composable
fun SelfPayContent(
    spVM: SelfPayViewModel
) {
    // The 12dp horizontal padding comes first in the modifier chain, so it acts as an outer
    // margin, and the white card surface is drawn inside it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        shape = RoundedCornerShape(2.dp),
        backgroundColor = Color.White,
        elevation = 2.dp
    ) {
        // Inner padding of 12dp on every side keeps each row away from the card edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 2x15dp blue bar drawn as an accent before the title text.
                Spacer(
                    modifier = Modifier
                        .size(2.dp, 15.dp)
                        .background(Color(0xFF2F79F8))
                )

                // Padding on an empty Spacer sets its size: 4dp on each side gives an 8dp gap. The
                // vertical 6dp spacers below likewise give 12dp gaps.
                Spacer(modifier = Modifier.padding(horizontal = 4.dp))

                Text("xxx", color = Color(0xFF010101), fontSize = 16.sp)

                // The weighted Spacer takes all leftover width, which pushes the badge image to
                // the right edge.
                Spacer(modifier = Modifier.weight(1f))

                // Crop scales the image to fill the whole 85x24dp box while keeping its aspect
                // ratio, and cuts off whatever overflows.
                Image(
                    painter = painterResource(id = R.mipmap.icon_selfpay_djs_ybzf),
                    contentDescription = null,
                    modifier = Modifier.size(85.dp, 24.dp),
                    contentScale = ContentScale.Crop
                )
            }

            Spacer(modifier = Modifier.padding(vertical = 6.dp))

            Divider(color = Color(0xFFF6F6F6))

            Spacer(modifier = Modifier.padding(vertical = 6.dp))

            // Two label-value pairs share this row, and the weighted Spacer between them moves the
            // second pair to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("合计金额:", color = Color(0xFF999999), fontSize = 14.sp)
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text("xxx", color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Medium)

                Spacer(modifier = Modifier.weight(1f))

                Text("支付状态:", color = Color(0xFF999999), fontSize = 14.sp)
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text("待支付", color = Color(0xFFFF3F3C), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }

            Spacer(modifier = Modifier.padding(vertical = 6.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("所属医院:", color = Color(0xFF999999), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text("xxxx", color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }

            Spacer(modifier = Modifier.padding(vertical = 6.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("开单时间:", color = Color(0xFF999999), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text("yyyy-MM-dd HH:mm:ss", color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }

            Spacer(modifier = Modifier.padding(vertical = 6.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("门诊类别:", color = Color(0xFF999999), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text("xxxxx", color = Color(0xFF3D71E7), fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }

            // Larger gaps of 16dp above and 18dp below the divider set the button row apart from
            // the detail rows.
            Spacer(modifier = Modifier.padding(vertical = 8.dp))

            Divider(color = Color(0xFFF6F6F6))

            Spacer(modifier = Modifier.padding(vertical = 9.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Because the weighted Spacer comes first, the button Box is pushed to the right
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // Modifier order matters here. The border is drawn on the outer 32dp box, and clip
                // then limits the white background to the same rounded shape. Padding shrinks the
                // space left for the text: 32dp minus 8dp at top and 8dp at bottom leaves 16dp for
                // the 14sp label. The 18dp radius is more than half the 32dp height, so the ends
                // come out as full semicircles. The composed factory runs for each element, so
                // each Box gets its own remembered interaction source.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .border(1.dp, Color(0xFF3D71E7), RoundedCornerShape(18.dp))
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color.White)
                        .padding(horizontal = 19.dp, vertical = 8.dp)
                        .composed { ClickableModifier(spVM)(this) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "纯自费结算",
                        color = Color(0xFF3D71E7),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
