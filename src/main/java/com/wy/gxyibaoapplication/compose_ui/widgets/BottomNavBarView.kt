/*
 * Draws the bottom navigation bar as a themed BottomAppBar holding one row of equally weighted
 * slots, built from a fixed list of BottomNavRoute entries. Each entry except SpaceView becomes a
 * tappable icon-and-label column, and SpaceView becomes an empty slot that leaves a gap. Whether
 * an entry looks selected is decided while composing, by comparing the route of navCtrl's current
 * destination with the entry's routeName. Tapping an entry that is not current passes its
 * routeName to RouteUtils.navTo, and the bar keeps no selection state of its own.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomAppBar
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
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.compose_ui.main.BottomNavRoute
import com.wy.gxyibaoapplication.compose_ui.theme.AppTheme
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils

@Composable
fun BottomNavBarView(
    navCtrl: NavHostController
) {
    // The list is remembered in a state holder but never reassigned here. Its order, Home,
    // PelbeVik, SpaceView, Service, Mine, sets the left-to-right order of the slots.
    val bottomNavList = remember {
        mutableStateOf(
            listOf(
                BottomNavRoute.Home,
                BottomNavRoute.PelbeVik,
                BottomNavRoute.SpaceView,
                BottomNavRoute.Service,
                BottomNavRoute.Mine
            )
        )
    }
    BottomAppBar(
        backgroundColor = AppTheme.colors.themeUi,
        content = {
            Row(
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // Every entry, the spacer included, gets weight 1f, so each of the five takes a
                // fifth of the row and the empty SpaceView slot falls in the middle.
                bottomNavList.value.forEach { bottomNavRoute ->
                    if (bottomNavRoute is BottomNavRoute.SpaceView) {
                        Spacer(modifier = Modifier.weight(1f))
                    } else {
                        // The source is remembered at its position in the loop and paired with
                        // indication = null below, so a tap shows no ripple or press highlight.
                        val interactionSource: MutableInteractionSource =
                            remember { MutableInteractionSource() }
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .weight(1f)
                                .clickable(interactionSource = interactionSource,
                                    indication = null,
                                    onClick = {
                                        if (navCtrl.currentDestination?.route
                                                .toString() != bottomNavRoute.routeName
                                        ) {
                                            // The check above skips navigation when the tapped
                                            // entry is already current. If there is no current
                                            // destination, the route string becomes "null", so the
                                            // tap goes ahead.
                                            RouteUtils.navTo(navCtrl, bottomNavRoute.routeName)
                                        }
                                    })
                        ) {
                            // The icon uses the same route comparison. For example, while on
                            // Home's route, Home shows resouseID_select and every other entry
                            // shows resouseID_unSelect.
                            Image(
                                painter = painterResource(
                                    when (navCtrl.currentDestination?.route
                                        .toString()) {
                                        bottomNavRoute.routeName -> {
                                            bottomNavRoute.resouseID_select
                                        }
                                        else -> {
                                            bottomNavRoute.resouseID_unSelect
                                        }
                                    }
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                contentScale = ContentScale.Crop
                            )
                            // The label follows the same comparison as the icon. The current
                            // entry's text gets the highlight colour and all others are black, at
                            // a fixed 10sp.
                            androidx.compose.material.Text(
                                text = bottomNavRoute.stringName,
                                color = when (navCtrl.currentDestination?.route
                                    .toString()) {
                                    bottomNavRoute.routeName -> {
                                        Color(0xFF3B71E8)
                                    }
                                    else -> {
                                        Color.Black
                                    }
                                },
                                fontSize = 10.sp
                            )
                        }
                    }
                }
            }
        }
    )
}
