/*
 * Renders a payment-method screen: the user picks one of two methods and then taps an apply
 * button. The choice is a saveable Int in SelfPayPage, where 0 means nothing is chosen and 1 or 2
 * names a method. PayMethodSection shows two items, and each item passes its own index to
 * PayMethodClickAction, which clears the choice back to 0 when the tapped item is already chosen.
 * The onSelect lambda writes the new value to both the local state and spVM.pendingCount. The
 * button handler is skipped by isDoubleClick; otherwise it shows a toast for the chosen method and
 * dispatches to spVM only when the choice is not 0.
 */
package selfpay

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
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import app.util2.isDoubleClick
import app.util2.showToast
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel
import e4.v_2

/**
 * Stacks two items whose indices are not in display order: the top item carries index 2 and the
 * lower one index 1. The toasts in SelfPayPage use these same numbers.
 */
@Composable
fun PayMethodSection(
    selected: Int,
    onSelect: (Int) -> Unit
) {
    PayMethodItem(
        selected = selected,
        onSelect = onSelect,
        iconRes = R.mipmap.icon_self_pay_choose_pay_way_wx,
        label = "微信",
        index = 2
    )
    // The padding sits on both sides of a zero-size Spacer, so 6.dp top plus 6.dp bottom gives a
    // 12.dp gap.
    Spacer(modifier = Modifier.padding(vertical = 6.dp))
    PayMethodItem(
        selected = selected,
        onSelect = onSelect,
        iconRes = R.mipmap.icon_self_pay_choose_pay_way_zfb,
        label = "支付宝",
        index = 1
    )
}

/**
 * The index must be non-zero, because 0 means nothing is chosen; an item with index 0 would show
 * as checked whenever no method is selected.
 */
@Composable
fun PayMethodItem(
    selected: Int,
    onSelect: (Int) -> Unit,
    iconRes: Int,
    label: String,
    index: Int
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 0.dp)
            .border(0.5.dp, Color(0xFFDDEAFF), RoundedCornerShape(5.dp))
            .composed {
                // composed lets remember run inside the modifier chain, so the same interaction
                // source is kept across recompositions instead of a new one being made each time.
                val interactionSource = remember { MutableInteractionSource() }
                clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = PayMethodClickAction(selected, index, onSelect)
                )
            },
        shape = RoundedCornerShape(5.dp),
        backgroundColor = Color.White,
        elevation = 3.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(0.dp)
                    .size(22.dp, 22.dp),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            Text(
                text = label,
                color = Color.Black,
                fontSize = 15.sp
            )
            // The weighted Spacer takes up the remaining width, which pushes the check icon to the
            // right end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // When selected is 0, neither item matches, so both items show the unchecked icon.
            Image(
                painter = painterResource(
                    id = if (selected == index) R.mipmap.icon_selfpay_choose_pay_way_select else R.mipmap.yszc_check_unselect
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(0.dp)
                    .size(22.dp)
            )
        }
    }
}

@Composable
fun SelfPayPage(
    navCtrl: v_2,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    spVM: SelfPayViewModel,
) {
    // The Int survives recreation because rememberSaveable stores it, and the supplier is used
    // only when no saved value exists, so a first visit starts at 0.
    var selectedPayMethod by rememberSaveable(
        init = InitialIntStateSupplier
    )
    val BG = Color.White
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BG)
            .padding(top = 2.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // This refers to the local Divider declared below.
        Divider()
        Spacer(modifier = Modifier.padding(vertical = 10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 2.dp by 15.dp filled Spacer draws the blue accent bar in front of the title.
            Spacer(
                modifier = Modifier
                    .size(2.dp, 15.dp)
                    .background(Color(0xFF2F79F8))
            )
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            Text(
                "请选择支付方式",
                color = Color(0xFF010101), fontSize = 15.sp
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
        PayMethodSection(
            selected = selectedPayMethod,
            onSelect = { payIndex: Int ->
                selectedPayMethod = payIndex
                spVM.pendingCount = payIndex
            })
        Spacer(modifier = Modifier.padding(vertical = 13.dp))
        // Runs only when isDoubleClick() returns false. With nothing selected (0) no toast
        // appears and nothing is dispatched, so the page stays on the choice.
        val TouchRipple: () -> Unit = {
            if (!isDoubleClick()) {
                // The when has no else branch, so any value other than 1 or 2 shows no toast.
                when (selectedPayMethod) {
                    1 -> {
                        // 选择支付宝
                        showToast("支付宝支付")
                    }

                    2 -> {
                        // 选择微信
                        showToast("微信支付")
                    }
                }

                // Both methods lead to the same dispatched action.
                if (selectedPayMethod != 0) spVM.dispatch(SelfPayViewModel.SelfPayAction.SelfPayCancelled)
            }
        }
        // Padding comes before clip, background and clickable, so the 24.dp side insets are
        // neither blue nor tappable. Clip comes before background, so the fill takes the 20.dp
        // rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8))
                .clickable(
                    onClick = TouchRipple
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "申请支付",
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The content is a Spacer with width but no height, so the card has no height of its own, and any
 * visible line comes from its 3.dp elevation.
 */
@Composable
fun Divider() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White,
        elevation = 3.dp
    ) {
        Spacer(modifier = Modifier.fillMaxWidth())
    }
}
