package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.wy.gxyibaoapplication.R

object ComposableSingletons {
    object ChoosePayWayViewKt {
        // Static preview of a self-pay order card with placeholder values
        internal val `lambda-1`: @Composable () -> Unit = {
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
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With contentDescription set to null, accessibility services treat the icon
                    // as decorative. Crop fills the fixed 22dp square and trims any part of a
                    // non-square image that overflows it.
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
                    // Modifier.weight comes from RowScope. This spacer takes all width left over
                    // after the icon, name and badge, so the department badge sits at the trailing
                    // edge however long the hospital name is.
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                    // The clip must come before background so the cyan fill follows the shape,
                    // with the bottom-start corner left square. Padding placed after background
                    // sits inside the filled area. Moving the padding earlier would leave a gap
                    // outside the fill.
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
                // A Spacer with no size of its own is only as tall as its padding, so 9dp above
                // and below gives an 18dp gap between rows. The same holds for the spacers between
                // the later rows.
                Spacer(
                    modifier = Modifier.padding(vertical = 9.dp)
                )
                // The 40dp start inset indents the detail rows under the header row. This sits on
                // top of the column's 10dp horizontal padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 40.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 108dp minimum width with end alignment right-aligns every label against
                    // a common edge, so the values start in the same column. A label wider than
                    // 108dp grows past that width and pushes its own value to the right.
                    Text(
                        text = "就诊人:",
                        modifier = Modifier.defaultMinSize(minWidth = 108.dp),
                        color = Color(0xFF999999),
                        fontSize = 12.sp,
                        textAlign = TextAlign.End
                    )
                    // The 2dp horizontal padding on an unsized spacer yields a 4dp gap between
                    // label and value.
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                    )
                    // No textAlign is given, so the default applies. The value has no minimum
                    // width and wraps its text, so alignment has no visible effect here.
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
                    // This label is darker and larger than the grey 12sp labels, and its value
                    // below is red at 18sp, so the total amount stands out from the other fields.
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
                    // The pattern string is displayed as literal text; nothing formats or parses
                    // it.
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
}
