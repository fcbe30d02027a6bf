/*
 * Draws the dropdown of search results for the more-services menu inside a caller's column. The
 * class only carries three inputs, and the invoke operator composes the UI from them. Each
 * composition reads the current result list from the holder's element. A null list shows only an
 * empty white Card. An empty list shows a centered "no related services" message. Otherwise each
 * MenuBean gets a row with its name and an "打开" button, whose click handler comes from
 * openMenuClick. The list scrolls once it is taller than 300dp.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * expandedSearchDelegate is not read in this file; it is only passed on to openMenuClick together
 * with navCtrl and each tapped bean.
 */
internal class SearchDropdownContent(
    val cityMenuSearchList: Ref.ObjectRef<State<ArrayList<MenuBean>?>>,
    val navCtrl: NavHostController,
    val expandedSearchDelegate: MutableState<Boolean>
)

/**
 * 搜索下拉内容分支
 */
@Composable
internal operator fun SearchDropdownContent.invoke(this_: ColumnScope) {
    /**
     * apply runs the body with the caller's ColumnScope as receiver, so the Card is emitted into
     * that column.
     */
    this_.apply {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp),
            shape = RoundedCornerShape(0.dp),
            backgroundColor = Color.White,
            border = null,
            elevation = 0.dp
        ) {
            // Reading value inside composition subscribes this content to the State, so a new
            // result list recomposes the dropdown.
            var searchState =
                cityMenuSearchList.element.value

            // A null list means the Card gets no column at all, while an empty non-null list still
            // reaches the message branch below.
            if (searchState != null) {
                // Padding comes before the click handler, so taps in the side and bottom padding
                // are not consumed. heightIn comes before verticalScroll, so the viewport stops at
                // 300dp and longer content scrolls inside it.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp, top = 0.dp, bottom = 16.dp)
                        // swallows clicks on the list without showing a ripple
                        .composed {
                            // composed lets remember keep one interaction source across
                            // recompositions instead of making a new one each pass.
                            clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() }
                            ) { }
                        }
                        .heightIn(max = 300.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (searchState.size > 0) {
                        // Each result is preceded by a Spacer whose 8dp vertical padding gives it
                        // 16dp of height. For example, three results give three gaps and three
                        // rows.
                        searchState.forEach { searchBean ->
                            Spacer(
                                Modifier.padding(horizontal = 0.dp, vertical = 8.dp)
                            )
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                var menuName = searchBean.menuName
                                // Only the exact texts "null" and "NULL" are blanked; other
                                // casings such as "Null" are shown as they are.
                                if (menuName == "null" || menuName == "NULL") {
                                    menuName = ""
                                }
                                Text(
                                    text = menuName, color = Color.Black, fontSize = 16.sp
                                )

                                // The weighted spacer takes the width left between the name and
                                // the button, so the button sits apart from the name.
                                Spacer(
                                    modifier = Modifier
                                        .weight(1f)
                                )

                                // openMenuClick is called during composition for every row, and
                                // the lambda it returns becomes the click handler. clickable and
                                // background come before padding, so both the tap area and the
                                // blue pill include the 12dp by 6dp padding.
                                Text(
                                    text = "打开",
                                    modifier = Modifier
                                        .clickable(
                                            onClick = openMenuClick(
                                                menuItemBean = searchBean,
                                                navCtrl = navCtrl,
                                                expandedSearchDelegate
                                            )
                                        )
                                        .background(
                                            Color(0xFF2F79F8), RoundedCornerShape(22.dp)
                                        )
                                        .padding(horizontal = 12.dp, vertical = 6.dp),
                                    color = Color.White, fontSize = 14.sp
                                )
                            }
                        }
                    } else {
                        Spacer(
                            Modifier.padding(horizontal = 0.dp, vertical = 8.dp)
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Two equal weighted spacers in the full-width row split the free
                            // space evenly, which centers the message.
                            Spacer(Modifier.weight(1f))
                            Text(
                                text = "未搜索到相关服务",
                                color = Color.Gray,
                                fontSize = 16.sp
                            )
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}
