/*
 * Renders the bottom app bar as a row of five equally weighted slots. EmptyTab becomes a blank
 * spacer, and every other tab becomes a clickable icon above its title. A tab is drawn as selected
 * when its route equals the string form of navCtrl.f()?.i. Clicks go through
 * NavigateIfChangedAction, which reads that same route again at click time.
 */
package app.webview

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home2.BottomNavItem
import app.theme.LocalColors

// ==================== 底部导航栏 ====================
@Composable
fun BottomBar(navCtrl: e4.w_2) {
    // 底部导航 tab 列表，remember 避免每次重组时重新构造。
    val navBarItems = remember {
        // EmptyTab is the third of the five entries, so the gap sits in the middle of the bar.
        mutableStateOf(
            listOf(
                BottomNavItem.HomeTab,
                BottomNavItem.SpecialZoneTab,
                BottomNavItem.EmptyTab,
                BottomNavItem.ServiceTab,
                BottomNavItem.MineTab
            )
        )
    }
    // The bar colour comes from the theme's primary colour via the LocalColors composition local.
    val colors = LocalColors.current

    BottomAppBar(
        containerColor = colors.primary
    ) {
        // Every child gets weight 1f, so each of the five slots takes one fifth of the row width.
        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            navBarItems.value.forEach { tab ->
                if (tab is BottomNavItem.EmptyTab) {
                    // The weighted spacer keeps the empty slot exactly as wide as a real tab.
                    Spacer(modifier = Modifier.weight(1f))
                } else {
                    // If f() returns null, the safe call yields null and toString() gives "null",
                    // so no tab is selected unless its route is literally "null".
                    val isSelected = navCtrl.f()?.i.toString() == tab.route
                    // Setting indication to null removes the press ripple, and each tab remembers
                    // its own interaction source.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                // 根据当前路由判断 tab 选中状态，再决定是否切换。
                                onClick = NavigateIfChangedAction(navCtrl, tab)
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Swaps between the checked and unchecked drawable, cropped to 24 by 24
                        // dp.
                        Image(
                            painter = painterResource(
                                if (isSelected) tab.checkedIconRes else tab.uncheckedIconRes
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp, 24.dp),
                            contentScale = ContentScale.Crop
                        )
                        // A selected title uses the fixed blue 0xFF3B71E8, while Color.Unspecified
                        // leaves Text to its default colour.
                        Text(
                            text = tab.title,
                            fontSize = 10.sp,
                            color = if (isSelected) Color(0xFF3B71E8) else Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}
