/*
 * Lazy list item that draws a menu entry with AreaMenuItem2 and passes an extra true argument only
 * when the entry is the last one in the list held by menuList. The test reads the state inside the
 * reference on each composition, so when the list grows or shrinks the flag moves to the new last
 * row.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import app.permission.PermissionStateHolder
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class MoreServiceLastItem(
    private val index: Int,
    private val menuList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    private val bean: AreaMenuBean2,
    private val navController: NavController,
    private val viewModel: MoreServiceViewModel,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val permission: PermissionStateHolder,
    private val flags: Int
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {


        // Reading the State here subscribes this item to list changes; a null list falls through
        // to the call without the flag.
        val currentList = menuList.element.value

        // the last entry of the list is drawn with the closing flag set
        if (currentList != null && index + 1 == currentList.size) {
             // Example: with 5 entries, index 4 gives 4 + 1 == 5 and takes this branch, while
             // index 3 does not.
             AreaMenuItem2(
                bean,
                navController,
                viewModel,
                isSelected,
                isEnabled,
                permission,
                true
            )
        } else {
             AreaMenuItem2(
                bean,
                navController,
                viewModel,
                isSelected,
                isEnabled,
                permission
            )
        }

    }
}
