/*
 * Draws a one-row top bar with a black back arrow on the left, a bold centred title and an
 * optional trailing composable supplied by the caller. Taps on the arrow pass through
 * CommonUtils.isFastClick before the caller's leftClick runs, so the bar does no navigation of its
 * own.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * 自定义顶部导航栏
 */
@Composable
fun topNavBarView(navCtrl: NavHostController,
                  title: String = "",
                  rightView: (@Composable () -> Unit)? = null,
                  leftClick:() -> Unit) {
    // The 12dp horizontal padding on each side makes the row 24dp narrower than the full width.
    Box(modifier = Modifier
        .padding(horizontal = 12.dp, vertical = 5.dp)
        .fillMaxWidth()) { // 最外层
        // The arrow, title and right view are centred vertically against one another.
        Row(modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = Icons.Filled.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 0.dp)
                    // click without ripple, ignoring repeated fast clicks
                    .composed {
                        // Because the interaction source is remembered inside composed, each use
                        // of this modifier keeps its own instance across recompositions.
                        clickable(interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                if (!CommonUtils.isFastClick()) {
                                    // This runs only when isFastClick returns false, so a tap it
                                    // reports as too fast is dropped.
                                    leftClick()
                                }
                            })
                    }, Color.Black)
            // weight(1f) gives the title whatever width is left after the arrow and right view.
            // Centring therefore happens within that leftover space, not across the whole bar.
            Text(text = title,
                modifier = Modifier.weight(1f),
                Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)
            // With no rightView nothing is placed here, so the title's centre sits right of the
            // bar's centre by about half the arrow's width.
            rightView?.invoke()
        }
    }
}
