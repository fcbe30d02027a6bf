/*
 * Shows a horizontal row of menu entries taken from observed state, with one MenuView per item and
 * a circular icon background tinted by its index. Reading userListData.value inside the composable
 * subscribes to it, so a new list recomposes the row. Each item's click goes to a MenuClickAction
 * built from the same view model, activity and nav controller.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.widgets.MenuView
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

internal class MainTopRowContent(
    private val userListData: State<List<MenuBean>>,
    private val hzViewModel: HZActivityViewModel,
    private val hzActivity: ComponentActivity,
    private val navCtrl: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The list is read once here, so the whole row uses one snapshot of it. An empty list
        // shows no items but still takes the 60dp minimum height.
        val value = userListData.value
        LazyRow(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 7.dp)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 60.dp),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            itemsIndexed(value) { index, menuItem ->
                // Background tint depends on the menu's position in the row
                val color = when (index) {
                    0 -> Color(858814968)
                    1 -> Color(859546367)
                    2 -> Color(856208985)
                    3 -> Color(872309267)
                    else -> Color(858814968)
                }
                // A new MenuClickAction is built for each item on composition and holds that item.
                MenuView(
                    menuItem, CircleShape,
                    imgModifier = Modifier.background(color),
                    clicked = MenuClickAction(menuItem, hzViewModel, hzActivity, navCtrl)
                )
            }
        }
    }
}
