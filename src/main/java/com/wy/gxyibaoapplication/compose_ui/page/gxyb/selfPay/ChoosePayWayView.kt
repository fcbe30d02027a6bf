/*
 * Renders a scrollable payment screen with an order summary card, a heading, two selectable
 * pay-way cards and an apply-payment button. The chosen way is an Int held as saveable state in
 * choosePayWayPage: 0 means nothing is chosen, 1 comes from the item labeled 支付宝 and 2 from the
 * item labeled 微信. choosePayWayList passes that value and a change callback down to each
 * choosePayWayListItem, which uses its own itemPayWay to decide whether a tap selects it or clears
 * the choice. Each change goes back up and updates the local state and SelfPayViewModel.setPayWay
 * together. The button then reads the same local state to pick a toast and to dispatch
 * PayResultSucceedView.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
 * 选择支付方式界面
 */
@Composable
fun choosePayWayPage(
    navCtrl: NavHostController, mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel, spVM: SelfPayViewModel
) {
    // Starts at 0, so the apply button does nothing beyond the fast-click check until an item is
    // tapped. rememberSaveable keeps the choice when the activity is recreated, for example on
    // rotation.
    var choosePayWay by rememberSaveable { mutableStateOf(0) }   //选择的支付方式
    Column(Modifier
        .fillMaxSize()
        .background(Color.White)
        .padding(top = 2.dp)
        .verticalScroll(rememberScrollState())) {
        // The order card takes no parameters, so it shows the same fixed texts whatever pay way is
        // chosen below.
        orderInfo()
        Spacer(Modifier.padding(vertical = 10.dp))
        Row(Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A 2dp by 15dp bar, in the same blue as the apply button and vertically centred with
            // the heading text, marks the section title.
            Spacer(Modifier
                .size(2.dp, 15.dp)
                .background(Color(0xFF2F79F8)))
            Spacer(Modifier.padding(horizontal = 2.dp))
            Text(text = "请选择支付方式", color = Color(0xFF010101), fontSize = 15.sp)
        }
        Spacer(Modifier.padding(vertical = 9.dp))
        // The lambda updates local state and the view model in the same call, so the two stay in
        // step on every tap. For example, with 2 selected, tapping the 微信 item again calls it with
        // 0, which clears both.
        choosePayWayList(choosePayWay = choosePayWay, onChangePayWay = {
            choosePayWay = it
            spVM.setPayWay(it)
        })
        Spacer(Modifier.padding(vertical = 13.dp))
        // Padding comes before clip, background and clickable, so the 24dp side margins are
        // neither blue nor tappable. The fill and the touch area both follow the 20dp rounded
        // shape.
        Box(Modifier
            .fillMaxWidth()
            .height(45.dp)
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF2F79F8))
            .clickable(onClick = {
                if (!CommonUtils.isFastClick()) {
                    // There is no else branch, so with 0 neither toast is shown and the dispatch
                    // below is skipped as well.
                    when (choosePayWay) {
                        1 -> {
                            //支付宝
                            CommonUtils.sendToast("支付宝支付")
                        }

                        2 -> {
                            //微信
                            CommonUtils.sendToast("微信支付")
                        }

                    }
                    // This dispatch runs only when choosePayWay holds a method (not 0), once the
                    // fast-click check lets the tap through.
                    if (choosePayWay != 0) spVM.dispatch(SelfPayViewModel.SelfPayViewState.PayResultSucceedView)
                }
            }), contentAlignment = Alignment.Center) {
            Text(
                text = "申请支付",
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }

}

/**
 * 订单信息
 */
@Composable
private fun orderInfo() {
    // pd is 0dp, so the padding step adds nothing and the card spans the full width of the column.
    val pd = 0.dp
    val cardShape = RoundedCornerShape(8.dp)
    val cardModifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = pd, vertical = pd)
    Card(
        modifier = cardModifier,
        shape = cardShape,
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.0.dp
    ) {
        // Static order card with placeholder values
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp,
                    vertical = 12.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row holds the icon and the hospital name, then a weighted spacer that
            // pushes the 科室 badge to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_selfpay_hospital),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(0.dp)
                        .size(22.dp, 22.dp),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = "xxx医院",
                    color = Color(0xFF010101),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                // weight(1f) takes all width left over by the fixed-size children, so the badge
                // stays right aligned however long the name is.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // Only the bottom-start corner is square, which gives the badge a tag shape. The
                // 2dp padding is applied after clip and background, so it shows as a cyan margin
                // around the text.
                Box(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 8.dp
                            )
                        )
                        .background(Color.Cyan)
                        .padding(
                            vertical = 2.dp,
                            horizontal = 2.dp
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "科室1",
                        color = Color(0xFF010101),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            Spacer(
                modifier = Modifier.padding(vertical = 9.dp)
            )
            // Each detail row is indented 40dp, and its label has a minimum width of 108dp with
            // end alignment. In all four rows the labels therefore end, and the values start, at
            // the same x position, as long as each label fits in 108dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "就诊人:",
                    modifier = Modifier.defaultMinSize(minWidth = 108.dp),
                    color = Color(0xFF999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                )
                Text(
                    text = "xxx",
                    modifier = Modifier,
                    color = Color(0xFF010101),
                    fontSize = 14.sp,
                    textAlign = null,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(
                modifier = Modifier.padding(vertical = 9.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "费用类型:",
                    modifier = Modifier.defaultMinSize(minWidth = 108.dp),
                    color = Color(0xFF999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                )
                Text(
                    text = "xxx",
                    modifier = Modifier,
                    color = Color(0xFF010101),
                    fontSize = 14.sp,
                    textAlign = null,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(
                modifier = Modifier.padding(vertical = 9.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The total-amount row differs from the others: its label is black at 15sp and its
                // value red at 18sp, so the sum stands out.
                Text(
                    text = "费用总金额:",
                    modifier = Modifier.defaultMinSize(minWidth = 108.dp),
                    color = Color(0xFF010101),
                    fontSize = 15.sp,
                    textAlign = TextAlign.End
                )
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                )
                Text(
                    text = "￥xxxx.00元",
                    modifier = Modifier,
                    color = Color(0xFFF72323),
                    fontSize = 18.sp,
                    textAlign = null,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(
                modifier = Modifier.padding(vertical = 9.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "费用发生时间:",
                    modifier = Modifier.defaultMinSize(minWidth = 108.dp),
                    color = Color(0xFF999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                )
                Text(
                    text = "yyyy-mm-dd HH:mm:ss",
                    modifier = Modifier,
                    color = Color(0xFF010101),
                    fontSize = 14.sp,
                    textAlign = null,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * 选择支付方式的列表
 */
@Composable
private fun choosePayWayList(choosePayWay: Int, onChangePayWay: (Int) -> Unit) {
    //微信
    choosePayWayListItem(
        choosePayWay = choosePayWay,
        onChangePayWay = onChangePayWay,
        imgId = R.mipmap.icon_self_pay_choose_pay_way_wx,
        itemName = "微信",
        itemPayWay = 2
    )
    // 微信 (value 2) is listed above 支付宝 (value 1), so the order on screen does not follow the
    // numeric codes.
    Spacer(Modifier.padding(vertical = 6.dp))
    //支付宝
    choosePayWayListItem(
        choosePayWay = choosePayWay,
        onChangePayWay = onChangePayWay,
        imgId = R.mipmap.icon_self_pay_choose_pay_way_zfb,
        itemName = "支付宝",
        itemPayWay = 1
    )
}

/**
 *
 * 选择支付方式的单个按钮
 * choosePayWay 现在选择的支付方式
 * onChangePayWay 改变支付方式
 * imgId  item图标ID
 * itemName item的名字
 * itemPayWay 按钮本身代表的支付方式
 */
@Composable
private fun choosePayWayListItem(
    choosePayWay: Int, onChangePayWay: (Int) -> Unit,
    imgId: Int, itemName: String, itemPayWay: Int
) {
    // pd is 0dp and is reused for the vertical padding and the icon padding, so neither adds any
    // space.
    val pd = 0.dp
    val cardShape = RoundedCornerShape(5.dp)
    val cardModifier =
        Modifier.fillMaxWidth()
    // The 12dp horizontal padding comes first in the chain, so the border and the click area are
    // both inset by it and taps in that margin do nothing.
    val boxModifier = cardModifier
        .padding(horizontal = 12.dp, vertical = pd)
        .border(0.5.dp, Color(0xFFDDEAFF), shape = RoundedCornerShape(5.dp))
        .composed {
            // 无点击水波纹效果
            clickable(
                interactionSource = remember {
                    // composed runs its block for each element the modifier is applied to, so this
                    // interaction source is remembered once per item and kept across
                    // recompositions.
                    MutableInteractionSource()
                }, indication = null
            ) {
                // Tapping the item that is already selected clears the choice instead of keeping
                // it. With choosePayWay 1, tapping the item whose itemPayWay is 1 sends 0, while
                // tapping the other item sends 2.
                if (choosePayWay == itemPayWay) {
                    //与现在选择的支付方式相同，则不选择
                    onChangePayWay(0)
                } else {
                    onChangePayWay(itemPayWay)
                }
            }
        }
    // The padding, border and click handling from boxModifier apply to the card itself, so a tap
    // anywhere on the bordered card face selects or clears this item.
    Card(
        modifier = boxModifier,
        shape = cardShape,
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.0.dp
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(imgId),
                contentDescription = null,
                modifier = Modifier
                    .padding(pd)
                    .size(22.dp, 22.dp),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.padding(horizontal = 4.dp))
            Text(text = itemName, color = Color.Black, fontSize = 15.sp)
            // The weighted spacer pushes the check icon to the end of the row regardless of how
            // long the name is.
            Spacer(Modifier.weight(1f))
            // The two items carry distinct codes, so at most one shows the selected icon. With
            // choosePayWay 0, both show the unselected one.
            Image(
                painterResource(
                    if (itemPayWay == choosePayWay) {
                        R.mipmap.icon_selfpay_choose_pay_way_select
                    } else {
                        R.mipmap.yszc_check_unselect
                    }
                ), contentDescription = null, modifier = Modifier
                    .padding(pd)
                    .size(22.dp)
            )
        }

    }
}
