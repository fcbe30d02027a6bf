/*
 * Renders one top-level search menu as a header row, with a title and an arrow, that opens and
 * closes a list of its children. A remembered expanded flag ties the pieces together:
 * MenuExpandEffect sets it once when the menu enters composition, ToggleClickModifier flips it
 * when the header is tapped, and the arrow rotation and child list read it. Each child becomes a
 * MenuBean shown by MenuView, and its clicks go through MenuItemClickHandler to the navigator.
 */
package app.dralatro.search

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.webview.MenuView
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.HZSearchParent
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import e4.w_2

/** 为单个一级搜索菜单渲染可展开/收起的列表，展开时用 MenuView 展示二级菜单。 */
class HZSearchMenuContent(
    private val menuIndex: Int,
    private val parent: HZSearchParent,
    private val model: HomeViewModel,
    private val navigator: w_2
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Starts collapsed on every new composition; the first two menus open only after the
        // effect below runs.
        val expandedState = remember { mutableStateOf(false) }
        // Keyed on Unit, so the effect runs once each time the menu enters composition; the
        // remember keeps the same effect object across recompositions.
        LaunchedEffect(Unit, remember(expandedState, menuIndex) { MenuExpandEffect(menuIndex, expandedState) })
        Column() {
            Row(
                modifier = Modifier.fillMaxWidth().composed(factory = ToggleClickModifier(expandedState)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 收起时箭头旋转 180 度
                val rotation = animateFloatAsState(if (!expandedState.value) 180f else 0f)
                Text(
                    MiscHelper.nullToEmpty(parent.menuName).toString(),
                    Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = c2.p.g
                )
                // The arrow uses the rotation animated above: 180 degrees when collapsed and 0
                // when expanded, so menus 0 and 1 animate their arrow when first shown.
                Image(
                    painterResource(R.mipmap.hz_main_search_uparrow),
                    null,
                    Modifier.size(17.dp, 17.dp).graphicsLayer(rotationZ = rotation.value),
                    contentScale = p1.f_2.a_2.a
                )
            }
            // Children are composed only while the menu is expanded; a null children list renders
            // nothing under the header.
            if (expandedState.value) {
                val children = parent.children
                children?.forEach {
                    // Each child is preceded by a spacer padded 10 dp above and below, which gives
                    // 20 dp of height.
                    Spacer(Modifier.padding(vertical = 10.dp))
                    val onItemClick = MenuItemClickHandler(navigator)
                    // Takes the child's menuName, describe and path, and builds the icon URL by
                    // appending the child's icon to model.imgUrl; the remaining slots get 0 and
                    // null.
                    val item = MenuBean(
                        MiscHelper.nullToEmpty(it.menuName).toString(),
                        0,
                        null,
                        it.describe.toString(),
                        it.path.toString(),
                        model.imgUrl + it.icon,
                        null
                    )
                    MenuView(
                        item = item,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }

}
