package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

@Composable
private fun searchView(controller: NavHostController, model: GxybMainViewModel, msVM: MoreServiceViewModel, isEditModel: Boolean, changeEditState: (Boolean) -> Unit) {
    //更多服务搜索功能
    var searchText by rememberSaveable { mutableStateOf("") }
    // Plain remember, so the results menu starts closed again after recreation, while the query
    // above is restored by rememberSaveable.
    var expandedSearch by remember { mutableStateOf(false) }

    // Collected as state so the open menu recomposes whenever the search list emits new results.
    val cityMenuSearchList = model.cityMenuSearchList.collectAsState()

    // 计算搜索卡片的圆角形状，无圆角
    val shape = RoundedCornerShape(0.dp)
    // 设置搜索卡片的修饰符，填充整行并设置内外边距
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp)
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = Color.White,
        elevation = 3.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 自定义搜索编辑框的修饰符，占据剩余空间
            val modifier0 = Modifier.weight(1f)
            customSearchEdit(
                searchText,
                { searchText = it },
                modifier0,
                { searchText = "" },
                {
                    // A blank query still calls the model with an empty string, so earlier results
                    // are replaced, and the menu closes.
                    if (searchText.isNotEmpty()) {
                        model.getCityMenuSearchInputList(searchText)
                        expandedSearch = true
                    } else {
                        model.getCityMenuSearchInputList("")
                        expandedSearch = false
                    }
                }
            )
            // 添加水平间距
            val space0 = Modifier.padding(horizontal = 2.dp)
            Spacer(space0)
            // 搜索按钮的修饰符，设置宽高和圆角
            val searchButtonModifier = Modifier.width(51.dp).height(35.dp).padding(horizontal = 0.dp)
            // Clip comes before background so the blue fill takes the 15dp rounded shape rather
            // than the full 51x35 box.
            val searchButtonModifier01 = searchButtonModifier.clip(RoundedCornerShape(15.dp)).background(
                Color(0xFF3B71E8)
            )
            // Applied after clip so the touch area and ripple follow the rounded shape; the logic
            // matches the editor's search callback so both paths behave alike.
            val mSearchButtonModifier = searchButtonModifier01.clickable {
                if (searchText.isNotEmpty()) {
                    model.getCityMenuSearchInputList(searchText)
                    expandedSearch = true
                } else {
                    model.getCityMenuSearchInputList("")
                    expandedSearch = false
                }
            }
            Box(modifier = mSearchButtonModifier, contentAlignment = Alignment.Center) {
                Text(text = "搜索", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
            }
            // Declared inside the Row, so the menu anchors to the search row and opens 15dp below
            // it.
            DropdownMenu(
                modifier = Modifier.fillMaxWidth(),
                expanded = expandedSearch,
                onDismissRequest = { expandedSearch = false },
                offset = DpOffset(x = 0.dp, y = 15.dp),
            ) {
                // 搜索结果菜单
                cityMenuSearchList.value.forEach { menu ->
                    DropdownMenuItem(onClick = {
                        expandedSearch = false
                        cityMenuClick(menu, controller)
                    }) {
                        Text(menu.name)
                    }
                }
            }
        }
    }
}
