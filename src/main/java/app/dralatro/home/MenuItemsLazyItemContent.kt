/*
 * Draws one card for each menu item in the lazy row. Items at positions 0 to 3 get their own
 * tinted background. All other positions reuse the color of position 0. Each card's click goes to
 * a MenuItemClickHandler built for that item.
 */
package app.dralatro.home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavHostController
import app.web.MenuItemCard
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class MenuItemsLazyItemContent(
    private val items: List<MenuBean>,
    private val viewModel: HZActivityViewModel,
    private val activity: ComponentActivity,
    private val navController: NavHostController
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Index comes from LazyListScope.items, with the count taken from the same list in
        // MenuLazyRowBuilder, so it stays inside the list.
        val menuBean = items[index]
        // Example: index 2 gets its own color, and index 5 falls to else, so it has the same color
        // as index 0.
        val color = when (index) {
            0 -> Color(0x333079F8)
            1 -> Color(0x333BA2FF)
            2 -> Color(0x3308B659)
            3 -> Color(0x33FE6213)
            else -> Color(0x333079F8)
        }
        // The tinted background is rectangular, and CircleShape is passed to MenuItemCard as its
        // second argument.
        MenuItemCard(
            menuBean,
            CircleShape,
            Modifier.background(color, RectangleShape),
            onClickAction = MenuItemClickHandler(menuBean, viewModel, activity, navController)
        )
    }
}
