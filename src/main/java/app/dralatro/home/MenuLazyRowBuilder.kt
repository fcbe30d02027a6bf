/*
 * Fills a lazy row with the menu list taken from the State held in the Ref. It builds the
 * content-type function and the per-item composable from the same list, so indices and count
 * always agree.
 */
package app.dralatro.home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlin.jvm.internal.Ref

class MenuLazyRowBuilder(
    private val menuState: Ref.ObjectRef<State<List<MenuBean>>>,
    private val viewModel: HZActivityViewModel,
    private val activity: ComponentActivity,
    private val navController: NavHostController
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // The list is captured when this builder runs. An empty list gives a count of 0, so no
        // items are emitted.
        val items = menuState.element.value
        val itemCount = items.size
        val key = MenuItemKeyLambda(items)
        val composableContent = MenuItemsLazyItemContent(items, viewModel, activity, navController)
        // The positions match items(count, key, contentType, itemContent). Keys are null, so items
        // are tracked by position, and the local named key fills the contentType slot.
        lazyListScope.items(itemCount, null, key, composableContent)
    }
}
