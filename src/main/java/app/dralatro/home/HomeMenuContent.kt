/*
 * Shows the home menu as one horizontally scrolling row, at most 60 dp tall, with 12 dp of space
 * below it. Item content comes from MenuLazyRowBuilder, which gets the menu list state, view
 * model, activity and navigation controller unchanged.
 */
package app.dralatro.home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

@Composable
internal fun HomeMenuContent(
    menus: State<List<MenuBean>>,
    model: HZActivityViewModel,
    activity: ComponentActivity,
    navController: NavController
) {
    // SpaceAround gives each item equal space on both sides, so the gaps at the row's ends are
    // half the gaps between items.
    LazyRow(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .heightIn(max = 60.dp),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        MenuLazyRowBuilder(menus, model, activity, navController)
    }
}
