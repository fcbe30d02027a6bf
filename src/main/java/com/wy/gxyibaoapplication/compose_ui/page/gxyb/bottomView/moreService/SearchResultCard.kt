/*
 * Draws the search-result area as a flat white card that lists menu entries read from a State held
 * in a Ref.ObjectRef. Each entry shows its name and an "open" label whose tap calls openMenuAction
 * with the entry, the navigation controller and the expanded-search flag. An empty list shows a
 * centred "no results" message instead, and a null list leaves the card blank.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * The three constructor values are kept for the composable invoke operator, so a caller supplies
 * them once and then calls the instance with a ColumnScope to draw the card.
 */
internal class SearchResultCard(
    private val cityMenuSearchList: Ref.ObjectRef<State<ArrayList<MenuBean>?>>,
    private val navCtrl: NavHostController,
    private val expandedSearch: MutableState<Boolean>
) {
    /**
     * 搜索结果区域：白色卡片
     */
    @Composable
    operator fun invoke(dropdownMenu: ColumnScope) {
        // A zero corner radius makes the card square, so it sits flush with whatever surrounds it.
        val shape = RoundedCornerShape(0.dp)

        Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                shape = shape,
                backgroundColor = Color(0xFFFFFFFF),
                elevation = 0.dp
        ) {
            // The let body runs only when the list is non-null. Reading State.value during
            // composition makes the card recompose when that state changes, and the column below
            // stops at 300dp and scrolls for longer lists.
            cityMenuSearchList.element.value?.let { list ->
                Column(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 16.dp)
                            .noRippleClickable {  }
                            .heightIn(max = 300.dp)
                            .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A list with any entries draws one row per entry; an empty list falls through
                    // to the message branch.
                    if (list.size > 0) {
                        // Each row follows a Spacer with 8dp vertical padding, which makes it 16dp
                        // tall, so rows are 16dp apart and the first row starts 16dp below the
                        // card top.
                        list.forEach { menuInfo ->
                            Spacer(Modifier.padding(horizontal = 0.dp, vertical = 8.dp))
                            // 每行布局：左侧文字 + 右侧打开标签
                            Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                            ) {
                                // Only the exact strings "null" and "NULL" are shown as blank;
                                // other spellings such as "Null" are shown as they are.
                                val menuName = if (menuInfo.menuName == "null" || menuInfo.menuName=="NULL") "" else menuInfo.menuName
                                Text(
                                        text  = menuName,
                                        color = Color.Black,
                                        fontSize = 16.sp
                                )
                                // The weighted spacer takes the width left in the row, pushing the
                                // open label after the name.
                                Spacer(modifier = Modifier.weight(1f))
                                // clickable comes before background and padding, so the whole blue
                                // rounded pill, including its 12dp by 6dp padding, responds to
                                // taps.
                                Text(
                                        text = "打开",
                                        color = Color.White,
                                        fontSize = 14.sp,
                                        modifier = Modifier
                                            .clickable {
                                                // The entry, the controller and the expand flag are
                                                // passed on unchanged.
                                                openMenuAction(menuInfo, navCtrl,  expandedSearch)
                                            }
                                            .background(color = Color(0xFF2F79F8), shape = RoundedCornerShape(22.dp))
                                            .padding(horizontal = 12.dp, vertical = 6.dp)
                                )
                            }
                        }
                    } else {
                        // 无搜索结果时居中显示提示
                        Spacer(Modifier.padding(horizontal = 0.dp, vertical = 8.dp))
                        // fillMaxWidth gives the row the full width, so the equal weights on both
                        // sides can centre the message.
                        Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                        ) {
                            // This spacer and the one after the text have the same weight, so they
                            // share the spare width evenly.
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                    text = "未搜索到相关服务",
                                    color = Color.Gray,
                                    fontSize = 16.sp
                            )
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}
