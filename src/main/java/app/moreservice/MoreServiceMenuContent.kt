/*
 * Lays out a menu list that can collapse to a short preview, followed by an edit/done button. When
 * expanded, or when there are fewer than five menus, every menu is drawn. Otherwise only the first
 * three are drawn, and a "more" icon is shown that sets expanded to true. Each item is keyed by
 * menuName so Compose ties item state to the name rather than to its position. The edit button
 * reports the negation of editMode through onExpandChange, and its label only flips once the
 * caller passes a new editMode.
 */
package app.moreservice

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import androidx.navigation.NavController

@Composable
fun MoreServiceMenuContent(
    menuState: State<List<MenuBean>>,
    expanded: MutableState<Boolean>,
    editMode: Boolean,
    composeFlags: Int,
    moreServiceViewModel: MoreServiceViewModel,
    onEditClick: () -> Unit,
    navigator: NavController,
    mainViewModel: GxybMainViewModel,
    onExpandChange: (Boolean) -> Unit
) {
    // expanded is read here and written by the "more" icon, so tapping that icon recomposes this
    // block with the full list.
    if (expanded.value) {
        menuState.value.forEach { menu ->
            key(menu.menuName) {
                MenuItem(
                    item = menu,
                    editMode = editMode,
                    onMenuClick = { }
                )
            }
        }
    } else {
        // Four or fewer menus are shown in full; with 4 menus, all four are drawn and no "more"
        // icon appears, since the icon needs more than four.
        if (menuState.value.size < 5) {
            menuState.value.forEach { menu ->
                key(menu.menuName) {
                    MenuItem(
                        item = menu,
                        editMode = editMode,
                        onMenuClick = { }
                    )
                }
            }
        } else {
            // 收起状态下只显示前3个菜单
            menuState.value.forEachIndexed { index, menu ->
                if (index < 3) {
                    // With 7 menus collapsed, indices 0 to 2 are drawn and 3 to 6 are hidden,
                    // though the loop still visits all seven.
                    key(menu.menuName) {
                        MenuItem(
                            item = menu,
                            editMode = editMode,
                            onMenuClick = { }
                        )
                    }
                }
            }
        }
    }
    // 收起状态且菜单超过4个时显示“更多”图标，点击展开
    if (!expanded.value && menuState.value.size > 4) {
        // This only runs for five or more menus while collapsed, the same case as the three-item
        // preview above.
        Column(
            modifier = Modifier
                .composed { clickable { expanded.value = true } }
                .padding(0.dp, 0.dp, 0.dp, 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.mipmap.icon_moreservice_more),
                contentDescription = null,
                modifier = Modifier
                    .padding(0.dp)
                    .size(20.dp, 20.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
    // 编辑/完成按钮
    Column(
        modifier = Modifier
            .composed { clickable { onExpandChange(!editMode) } }
            .padding(0.dp, 0.dp, 0.dp, 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click handler sits on the enclosing Column, so tapping either the icon or the label
        // calls onExpandChange with !editMode. This composable never changes editMode itself.
        Image(
            painter = painterResource(R.mipmap.icon_moreservice_edit),
            contentDescription = null,
            modifier = Modifier
                .padding(0.dp)
                .size(30.dp, 30.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
        // Reads the editMode parameter, so the label shows 完成 while editing and 编辑 otherwise.
        Text(
            text = if (editMode) "完成" else "编辑",
            color = Color(0xFF999999),
            fontSize = 10.sp,
            modifier = Modifier
        )
    }
}
