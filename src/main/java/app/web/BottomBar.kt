/*
 * Draws a bottom bar from a fixed five-entry NavItem list in one Row. EmptyNavItem becomes a blank
 * weighted Spacer, and each other item becomes a clickable icon-and-label column. Both the
 * selected look and the decision to navigate come from comparing navCtrl.currentDestination's
 * route string with the item's route.
 */
package app.web

import android.annotation.SuppressLint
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.hospital2.NavItem
import app.util.NavHelper
import theme.AppTheme.LocalThemeColors

@SuppressLint("SuspiciousIndentation")
@Composable
fun BottomBar(navCtrl: NavHostController) {
    // The list is remembered across recompositions and never reassigned here, so the slot order
    // stays Home, SpecialZone, Empty, Service, Mine.
    val bottomNavItems = remember {
        mutableStateOf(
            listOf(
                NavItem.HomeNavItem,
                NavItem.SpecialZoneNavItem,
                NavItem.EmptyNavItem,
                NavItem.ServiceNavItem,
                NavItem.MineNavItem
            )
        )
    }
    val colors = LocalThemeColors.current
    BottomAppBar(
        containerColor = colors.primary
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every slot, the Spacer included, takes weight 1f, so five equal shares leave the gap
            // in the third, middle position.
            bottomNavItems.value.forEach { item ->
                if (item !is NavItem.EmptyNavItem) {
                    // Passed with indication = null, so taps on an item show no ripple or other
                    // press feedback.
                    val interactionSource = remember { MutableInteractionSource() }
                    Column(
                        modifier = Modifier
                            .weight(1f) // 分配空间
                            .clickable(
                                onClick = {
                                    if (navCtrl.currentDestination?.route.toString() != item.route) {
                                        // Runs only when the routes differ, so tapping the current
                                        // tab does nothing. With no current destination, the null
                                        // route becomes the string "null" and matches no ordinary
                                        // route.
                                        NavHelper.navigateTo(navCtrl, item.route)
                                    }
                                },
                                interactionSource = interactionSource, indication = null
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Shows checkedIcon for the current item and uncheckedIcon otherwise, at
                        // 24 dp.
                        Image(
                            painter = painterResource(
                                id = if (navCtrl.currentDestination?.route.toString() == item.route) item.checkedIcon else item.uncheckedIcon
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            contentScale = r1.f_2.a_2.a
                        )
                        // The current item's label uses 0xFF3B71E8, and the others use a colour
                        // built from d1.f0_2.b via toULong().
                        Text(
                            text = item.name,
                            color = if (navCtrl.currentDestination?.route.toString() == item.route) Color(
                                0xFF3B71E8
                            ) else Color(d1.f0_2.b.toULong()),
                            fontSize = 10.sp
                        )
                    }
                } else {
                    // Holds the empty slot's width without drawing anything or taking clicks.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
