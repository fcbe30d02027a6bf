package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
    // Holds the chosen method: 0 means none, 1 is Alipay and 2 is WeChat. It is kept across
    // recreation, but only later changes reach spVM, so the initial 0 is never sent.
    var choosePayWay by rememberSaveable { mutableStateOf(0) }   //选择的支付方式
    Column(Modifier
        .fillMaxSize()
        .background(Color.White)
        .padding(top = 2.dp)
        .verticalScroll(rememberScrollState())) {
        orderInfo()
        Spacer(Modifier.padding(vertical = 10.dp))
        Row(Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier
                .size(2.dp, 15.dp)
                .background(Color(0xFF2F79F8)))
            Spacer(Modifier.padding(horizontal = 2.dp))
            Text(text = "请选择支付方式", color = Color(0xFF010101), fontSize = 15.sp)
        }
        Spacer(Modifier.padding(vertical = 9.dp))
        // The local state and spVM are updated in the same callback, so both always see the same
        // value after a tap.
        choosePayWayList(choosePayWay = choosePayWay, onChangePayWay = {
            choosePayWay = it
            spVM.setPayWay(it)
        })
        Spacer(Modifier.padding(vertical = 13.dp))
        Box(Modifier
            .fillMaxWidth()
            .height(45.dp)
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF2F79F8))
            .clickable(onClick = {
                if (!CommonUtils.isFastClick()) {
                    // Value 0 has no branch, so no toast is shown when nothing is selected.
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
                    // This dispatch runs whatever choosePayWay holds, 0 included, once the
                    // fast-click check lets the tap through.
                    spVM.dispatch(SelfPayViewModel.SelfPayViewState.PayResultSucceedView)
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
    // Display order is independent of the values: WeChat (2) is listed above Alipay (1).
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
    val pd = 0.dp
    val cardShape = RoundedCornerShape(5.dp)
    val cardModifier =
        Modifier.fillMaxWidth()
    // Padding comes before border and clickable, so both the border and the tap area sit 12dp
    // inside the full width.
    val boxModifier = cardModifier
        .padding(horizontal = 12.dp, vertical = pd)
        .border(0.5.dp, Color(0xFFDDEAFF), shape = RoundedCornerShape(5.dp))
        .composed {
            // 无点击水波纹效果
            clickable(
                interactionSource = remember {
                    // remember needs a composition, which composed supplies. Each item keeps its
                    // own interaction source across recompositions.
                    MutableInteractionSource()
                }, indication = null
            ) {
                // Tapping the item that is already selected sends 0, so each item toggles between
                // selected and nothing selected.
                if (choosePayWay == itemPayWay) {
                    //与现在选择的支付方式相同，则不选择
                    onChangePayWay(0)
                } else {
                    onChangePayWay(itemPayWay)
                }
            }
        }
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
            // The weighted spacer takes up the leftover width, which pushes the check icon to the
            // right edge.
            Spacer(Modifier.weight(1f))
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
