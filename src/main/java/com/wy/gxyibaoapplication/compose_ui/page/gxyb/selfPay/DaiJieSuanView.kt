/*
 * Renders the self-pay pending-settlement screen as a scrolling grey column that holds one white
 * card of order details. DaiJieSuanPage builds only the scrolling container and passes the
 * SelfPayViewModel down to JieSuanItem. JieSuanItem lays out a header row, a total and
 * payment-status row, three label/value rows and a right-aligned button row, all using literal
 * strings rather than values read from the view model. The one path back into app state is the
 * button, which dispatches SelfPayViewState.ChoosePayWayView to spVM.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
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
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * 自费支付
 */

@Composable
fun DaiJieSuanPage(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    spVM: SelfPayViewModel
) {

    // fillMaxSize plus verticalScroll lets the card scroll once it is taller than the screen. The
    // F6F6F6 background is the same grey the card's dividers use, so the white card stands out
    // against it.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color(0xFFF6F6F6))
        .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Only a single card is emitted here, and spVM is handed down so the card's button can
        // dispatch to it.
        JieSuanItem(spVM = spVM)

    }
}

@Composable
fun JieSuanItem(
    spVM: SelfPayViewModel
) {

    // The 12dp horizontal padding comes after fillMaxWidth in the chain that Card passes to its
    // surface, so it acts as an outer margin that insets the card from the screen edges. The zero
    // vertical padding leaves the card flush with the top of the column.
    Card(
        shape = RoundedCornerShape(2.dp),
        backgroundColor = Color.White,
        elevation = 2.dp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 0.dp)
    ) {

        // The 12dp padding on every side keeps all rows off the card's edge.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Header row: a blue accent bar, then the title, then a spacer that pushes the status
            // image to the far right.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A Spacer given an explicit 2×15dp size and a blue background draws a thin
                // vertical marker bar.
                Spacer(
                    modifier = Modifier
                        .size(width = 2.dp, height = 15.dp)
                        .background(Color(0XFF2F79F8))
                )

                // This spacer has no size of its own, so 4dp of horizontal padding on each side
                // gives an 8dp gap.
                Spacer(modifier = Modifier.padding(horizontal = 4.dp))

                Text(
                    text = "xxx",
                    fontSize = 16.sp, color = Color(0xFF010101)
                )

                // weight(1f) takes all the width the row has left, so the image after it sits
                // against the right edge.
                Spacer(modifier = Modifier.weight(1f))

                //待结算图片标签
                Image(
                    painter = painterResource(id = R.mipmap.icon_selfpay_djs_ybzf),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 85.dp, height = 24.dp),
                    contentScale = ContentScale.Crop
                )

            }

            // Each of these padding-only spacers is 12dp tall (6dp above plus 6dp below), which
            // puts equal space on both sides of the divider.
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Divider(color = Color(0xFFF6F6F6))
            Spacer(modifier = Modifier.padding(vertical = 6.dp))

            // Total-amount row: the weighted spacer at 146 splits it, with the amount on the left
            // and the payment status pushed to the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = "合计金额:",
                    fontSize = 14.sp, color = Color(0xFF999999)
                )

                // 2dp of padding on each side gives a 4dp gap between a label and its value. The
                // same gap is used in every label/value row below.
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))

                Text(
                    text = "xxx",
                    fontSize = 14.sp, color = Color(0xFF333333),
                    fontWeight = FontWeight.W500
                )

                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = "支付状态:",
                    fontSize = 14.sp, color = Color(0xFF999999)
                )

                Spacer(modifier = Modifier.padding(horizontal = 2.dp))

                // Red and bold set the status apart from the grey labels and dark values around
                // it.
                Text(
                    text = "待支付", fontSize = 14.sp,
                    color = Color(0xFFFF3F3C),
                    fontWeight = FontWeight.W700
                )

            }

            Spacer(modifier = Modifier.padding(vertical = 6.dp))

            // Hospital row: label and value sit side by side with no weighted spacer, so both hug
            // the left edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "所属医院:",
                    fontSize = 14.sp, color = Color(0xFF999999),
                    fontWeight = FontWeight.W500
                )

                Spacer(modifier = Modifier.padding(horizontal = 2.dp))

                Text(
                    text = "xxxx",
                    fontSize = 14.sp, color = Color(0xFF333333),
                    fontWeight = FontWeight.W500
                )
            }

            Spacer(modifier = Modifier.padding(vertical = 6.dp))

            // Billing-time row, laid out the same way as the hospital row.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "开单时间:",
                    fontSize = 14.sp, color = Color(0xFF999999),
                    fontWeight = FontWeight.W500
                )

                Spacer(modifier = Modifier.padding(horizontal = 2.dp))

                Text(
                    text = "yyyy-MM-dd HH:mm:ss",
                    fontSize = 14.sp, color = Color(0xFF333333),
                    fontWeight = FontWeight.W500
                )
            }

            Spacer(modifier = Modifier.padding(vertical = 6.dp))

            // Outpatient-category row. Its value is blue (3D71E7), the same blue as the button's
            // border and text.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "门诊类别:",
                    fontSize = 14.sp, color = Color(0xFF999999),
                    fontWeight = FontWeight.W500
                )

                Spacer(modifier = Modifier.padding(horizontal = 2.dp))

                Text(
                    text = "xxxxx",
                    fontSize = 14.sp, color = Color(0xFF3D71E7),
                    fontWeight = FontWeight.W500
                )
            }

            // This spacer is 16dp tall and the one at 236 is 18dp, so the divider has slightly
            // more space below it than above.
            Spacer(modifier = Modifier.padding(vertical = 8.dp))

            Divider(color = Color(0xFFF6F6F6))

            Spacer(modifier = Modifier.padding(vertical = 9.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer takes up the whole row ahead of the button, which
                // right-aligns it.
                Spacer(modifier = Modifier.weight(1f))

                // The modifier order matters here: the border is drawn on the 32dp-tall pill, then
                // clip and a white background are applied. The padding comes before clickable, so
                // the click area is the region inside the 19dp/8dp padding, which is 16dp tall.
                // composed is used so that remember can run inside the modifier and give each
                // button its own MutableInteractionSource.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .border(1.dp, color = Color(0xFF3D71E7), shape = RoundedCornerShape(18.dp))
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color.White)
                        .padding(horizontal = 19.dp, vertical = 8.dp)
                        .composed {
                            // 无点击波纹，且忽略快速重复点击
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                //选择自费结算方式
                                if(!CommonUtils.isFastClick()){
                                    // This runs only when CommonUtils.isFastClick() returns false.
                                    // It sends a state to the view model instead of navigating
                                    // directly, so whatever payment-method UI follows is decided
                                    // by SelfPayViewModel.
                                    spVM.dispatch(SelfPayViewModel.SelfPayViewState.ChoosePayWayView)
                                }
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // TextAlign.Center matters only if the text wraps, because the Box's
                    // contentAlignment already centers the Text inside the pill.
                    Text(
                        text = "纯自费结算",
                        textAlign = TextAlign.Center,
                        fontSize = 14.sp, color = Color(0xFF3D71E7)
                    )
                }
            }

        }

    }

}
