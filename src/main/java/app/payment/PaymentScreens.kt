/*
 * Builds Compose UI for choosing a payment method and applying for payment. selfPayScreen keeps
 * the selected method code as saveable state and passes it to paymentMethodList. It also copies
 * every change into SelfPayViewModel.payWay. Each paymentMethodItem row toggles its own code
 * through SelectionChangeAction. The apply button shows a toast naming the chosen method and
 * dispatches ApplyPayment, unless UiUtils.isFastClick flags a rapid repeat tap.
 */
package app.payment

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.Divider
import androidx.compose.material.Surface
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
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel
import e4.w_2
import util.UiUtils

object PaymentScreens {

    /**
     * Renders two rows, with code 2 for 微信 above code 1 for 支付宝. The codes, not the on-screen
     * positions, identify the method to callers and to the apply button.
     */
    @Composable
    fun paymentMethodList(
        nowSelected: Int,
        onChange: (Int) -> Unit
    ) {
        paymentMethodItem(nowSelected, onChange,
            R.mipmap.icon_self_pay_choose_pay_way_wx, "微信", 2)
        // A vertical padding of 6dp on an empty spacer produces a 12dp gap between the rows.
        Spacer(Modifier.padding(vertical = 6f.dp))
        paymentMethodItem(nowSelected, onChange,
            R.mipmap.icon_self_pay_choose_pay_way_zfb, "支付宝", 1)
    }

    @Composable
    fun paymentMethodItem(nowSelected: Int
                     , onChange: (Int) -> Unit
                     , iconRes: Int
                     , payWayName:String
                     , index: Int) {

        // The Float overload sets the corner radius in pixels, not dp. The border and the Surface
        // share this shape so their corners line up.
        val shape = RoundedCornerShape(5f)
        // A new action is built on each recomposition with the current selection, so a tap
        // compares against the latest nowSelected.
        val clickAction = SelectionChangeAction(nowSelected, index, onChange)
        val modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 12f.dp, vertical = 0f.dp)
            .border(0.5f.dp, Color(0xFFDDEAFF), shape)
            .composed {
                val noRippleInteractionSource = remember {
                    MutableInteractionSource()
                }
                clickable(
                    indication = null, // 禁用点击的涟漪效果
                    interactionSource = noRippleInteractionSource
                ){clickAction()}
            }
        val color =  Color(0xFFFFFFFF)

        Surface(
            modifier = modifier,
            shape = shape,
            color = color,
            elevation = 3f.dp
        ) {//内容区域
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 10f.dp, vertical = 16f.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(0f.dp).size(22f.dp, 22f.dp),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.padding(horizontal = 4f.dp))
                Text(
                    text = payWayName,
                    color = Color.Black,
                    fontSize = 15.sp,
                )
                // The weighted spacer absorbs all leftover width, pushing the selection indicator
                // to the end of the row.
                Spacer(Modifier.weight(1f))
                // This local iconRes shadows the parameter. It picks the selected or unselected
                // indicator by comparing this row's code with the current selection.
                val iconRes = when {
                    index == nowSelected -> R.mipmap.icon_selfpay_choose_pay_way_select
                    else -> R.mipmap.yszc_check_unselect
                }
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(0f.dp).size(22f.dp)
                )

            }
        }
    }


    /**
     * Only spVM is used here. Selection state lives locally and is mirrored into spVM, and payment
     * is requested through its dispatch.
     */
    @Composable
    fun selfPayScreen(
        navCtrl: w_2,
        mainActivity: ComponentActivity,
        mainVM: GxybMainViewModel,
        spVM: SelfPayViewModel,
    ) {
        // A value of 0 means no method is chosen, which is the initial state and also the state
        // after a row is toggled off. rememberSaveable keeps the choice across configuration
        // changes.
        var payWay by rememberSaveable { mutableStateOf(0) }
        Column(
            modifier = Modifier.fillMaxSize()
                .background(Color.White)
                .padding(top = 2f.dp)
                .verticalScroll(rememberScrollState())
        ) {
            loadingIndicator()
            Spacer(Modifier.padding(vertical = 10f.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12f.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 2 by 15 dp blue bar serves as the marker in front of the section heading.
                Spacer(Modifier.size(2f.dp, 15f.dp).background(Color(0xFF2F79F8)))
                Spacer(Modifier.padding(horizontal = 2f.dp))
                Text(
                    text = "请选择支付方式",
                    color =Color(0xFF010101),
                    fontSize = 15.sp
                )
            }
            Spacer(Modifier.padding(vertical = 9f.dp))
            paymentMethodList(payWay
                , onChange = { newValue -> payWay  = newValue
                    spVM.payWay = payWay  }
            )
            Spacer(Modifier.padding(vertical = 13f.dp))
            // Modifier order matters here. Padding before clip and background insets the blue
            // button 24dp on each side, and clickable comes last, so only that inset area responds
            // to taps.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(45f.dp)
                    .padding(horizontal = 24f.dp)
                    .clip(RoundedCornerShape(20f))
                    .background(Color(0xFF2F79F8))
                    .clickable {
                        // Taps that isFastClick flags are ignored entirely, so neither the toast
                        // nor the dispatch happens.
                        if (!UiUtils.isFastClick()) {
                            // Only codes 1 and 2 show a toast. With 0, meaning nothing is
                            // selected, no toast appears, but ApplyPayment is still dispatched.
                            when (payWay) {
                                1 -> UiUtils.showToast("支付宝支付")
                                2 -> UiUtils.showToast("微信支付")
                            }
                            spVM.dispatch(SelfPayViewModel.Action.ApplyPayment)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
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
     * Draws a full-width white Surface with 3dp elevation and 8px corners. Its only child is a
     * zero-height divider, so nothing here reflects any loading progress.
     */
    @Composable
    fun loadingIndicator() {
        val shape = RoundedCornerShape(8f)
        val modifier = Modifier.fillMaxWidth().padding(0f.dp, 0f.dp)
        val color = Color(0xFFFFFFFF)

        Surface(
            modifier = modifier,
            shape = shape,
            color = color,
            elevation = 3f.dp
        ) {
            Divider(Modifier.height(0f.dp))
        }
    }

}
