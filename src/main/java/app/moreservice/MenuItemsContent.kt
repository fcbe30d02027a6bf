/*
 * Renders the searched menus as a scrollable, fixed-width column of rows. Each row shows a name on
 * the left and an open button on the right, and the button runs MenuItemClickAction with that
 * item, the NavController and the expanded flag. Reading menus.value inside the composable ties
 * recomposition to that state, so a new list redraws the rows.
 */
package app.moreservice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.MenuBean

class MenuItemsContent(
    val menus:  State<ArrayList<MenuBean>?>,
    val scope1: NavController,
    val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val menuList = menus.value
        // A null list draws nothing at all, while an empty list still draws the column with the
        // centered no-result message.
        if (menuList != null) {
            // ComposedWidthModifier wraps the side padding in a ripple-free clickable, and width
            // and scroll are applied after it. The 300dp content width therefore sits inside the
            // 12dp margins, for 324dp in total.
            Column(
                modifier = ComposedWidthModifier().invoke(
                    Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp)
                )
                    .width(300.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                if (menuList.size > 0) {
                    // Each item is preceded by a zero-size spacer whose 8dp top and bottom padding
                    // gives a 16dp gap.
                    menuList.forEach { item: MenuBean ->
                        Spacer(modifier = Modifier.padding(vertical = 8.dp))
                        Row {
                            // Only the exact strings "null" and "NULL" are blanked; any other
                            // spelling, such as "Null", is shown as it is.
                            Text(
                                if (item.menuName.equals("null") ||  item.menuName.equals("NULL")) "" else item.menuName,
                                color = Color.Black,
                                fontSize = 16.sp,
                            )
                            // The weighted spacer takes the leftover width, which pushes the
                            // button to the right end of the row.
                            Spacer(modifier = Modifier.weight(1f))
                            // Clickable comes before background and padding, so the tap area
                            // covers the rounded fill and its 12dp by 6dp padding, not just the
                            // glyphs. The 22 is a corner radius given as a percentage of the
                            // shape's size.
                            Text(
                                "打开",
                                color = Color.White,
                                fontSize = 14.sp,
                                modifier = Modifier
                                    .clickable(
                                        onClick = MenuItemClickAction(
                                            menu = item,
                                            scope = scope1,
                                            expanded = expanded
                                        )
                                    )
                                    .background(Color(0xFF2F79F8), RoundedCornerShape(22))
                                    .padding(horizontal = 12.dp, vertical = 6.dp)
                            )
                        }
                    }
                } else {
                    // This gives the same 16dp gap as above. The two equal weighted spacers in the
                    // full-width row then split the spare width, which centers the message.
                    Spacer(modifier = Modifier.padding(vertical = 8.dp))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            "未搜索到相关服务",
                            color = Color.Gray,
                            fontSize = 16.sp,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
