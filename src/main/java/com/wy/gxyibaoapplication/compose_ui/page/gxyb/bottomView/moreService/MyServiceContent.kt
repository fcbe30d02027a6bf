/*
 * Renders the 我的服务 row in three parts: the menu items, then an optional 更多 icon that expands a
 * folded row, then an 编辑/完成 button. Which items appear depends on the expansion flag and the list
 * size. When the row is folded and holds five or more menus, only the first three show, plus the
 * 更多 icon. Otherwise every menu shows. Each branch wraps a menu in its own click-handler class
 * built from the same arguments.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/**
 * 我的服务内容
 */
@Composable
fun MyServiceContent(
    myMenuList: State<List<MenuBean>>,
    isExpandMenu: MutableState<Boolean>,
    isEditModel: Boolean,
    msVM: MoreServiceViewModel,
    removeEditMenu: () -> Unit,
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    changeEditState: (Boolean) -> Unit,
) {
    //显示我的服务
    //根据展开状态确定显示多少个菜单
    if (isExpandMenu.value) {
        //不需要再显示“更多”的时候就一次性显示完
        myMenuList.value.forEach { menu ->
            key(menu.menuName) {
                // Expanded row: every menu is shown, and the 更多 icon below stays hidden because it
                // requires a folded row. key ties each item's composition to its menu name, so an
                // item's state follows its menu when the list reorders. The handler's bound invoke
                // reference becomes the item's click callback.
                myServiceMenuItem(menu, isEditModel, MyServiceExpandedMenuClick(isEditModel, msVM, menu, removeEditMenu, navCtrl)::invoke)
            }
        }
    } else {
        //计算是不是够5个了，如果没有5个就一个不剩地显示完
        if (myMenuList.value.size < 5) {
            // Folded row with four or fewer menus, e.g. 4: all of them fit, so all are shown. The
            // size > 4 check below also keeps 更多 hidden in this case.
            myMenuList.value.forEach { menu ->
                key(menu.menuName) {
                    myServiceMenuItem(menu, isEditModel,  MyServiceFewMenuClick(isEditModel, msVM, menu, removeEditMenu, navCtrl)::invoke)
                }
            }
        } else {//只显示前3个，因为需要显示“更多”图片
            // Folded row with five or more menus, e.g. 7: indices 0, 1 and 2 render and indices 3
            // to 6 are skipped, leaving a slot for the 更多 icon. The loop still visits every index.
            myMenuList.value.forEachIndexed { index, menu ->
                if (index < 3) {
                    key(menu.menuName) {
                        myServiceMenuItem(menu, isEditModel,  MyServiceFoldedMenuClick(isEditModel, msVM, menu, removeEditMenu, navCtrl)::invoke)
                    }
                }
            }
        }
    }
    //实时计算自定义菜单的长度，如果超过4个，就显示“更多”图标和按钮，用于展开被自动折叠的菜单按钮
    if (!isExpandMenu.value && myMenuList.value.size > 4) {
        //显示“更多”按钮
        Column(
                modifier = Modifier
                        .then(MyServiceExpandClickable(isExpandMenu)(Modifier))
                        .padding(0.dp, 0.dp, 0.dp, 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //显示图片
            Image(
                    painter = painterResource(id = R.mipmap.icon_moreservice_more),
                    contentDescription = null,
                    modifier = Modifier
                            .padding(0.dp)
                            .size(20.dp, 20.dp),
                    contentScale = ContentScale.Fit,
            )
        }
    }
    //显示“编辑”的按钮
    Column(
            modifier = Modifier
                    .then(MyServiceCityClickable(isEditModel, mainVM, msVM, changeEditState)(Modifier))
                    .padding(0.dp, 0.dp, 0.dp, 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        //显示图片
        Image(
                painter = painterResource(id = R.mipmap.icon_moreservice_edit),
                contentDescription = null,
                modifier = Modifier
                        .padding(0.dp)
                        .size(30.dp, 30.dp),
                contentScale = ContentScale.Crop,
        )
        //自定义填充空格
        Spacer(
                modifier = Modifier
                        .padding(horizontal = 2.dp)
        )
        //显示文本
        Text(
                text = if (isEditModel) "完成" else "编辑",
                color = Color(0xFF999999),
                fontSize = 10.sp
        )
    }
}
