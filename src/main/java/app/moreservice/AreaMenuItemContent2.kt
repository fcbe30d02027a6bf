/*
 * Draws one row of an area side menu, coloured by whether its index matches the shared selected
 * index. The selected row gets a white background and a blue title; other rows get grey and black.
 * Tapping a row animates the given lazy list to an item, using the row's own index as the item
 * index. Row 0 also carries a fixed bold heading above its title.
 */
package app.moreservice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AreaMenuItemContent2(
                         index: Int,
                         selectedIndexState: State<Int>,
                         scope: CoroutineScope,
                         listState: LazyListState,
                         areaMenu: AreaMenuBean2,
) {
    // Selection is read from shared state, so changing that state recolours rows without passing
    // them new arguments.
    val isSelected = index == selectedIndexState.value

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isSelected) Color(0xFFFFFFFF) else Color(0xFFF4F4F4))
            .composed {
                // The scroll is launched in the caller's scope, so the animation is not tied to
                // this row's composition.
                clickable {
                    // 滚动列表到对应项
                    scope.launch {
                        listState.animateScrollToItem(index)
                    }
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (index == 0) {//初始项“我要办”
            val title = "我要办"
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFFFFFF))
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = if (title == "null" || title == "NULL") "" else title,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // Each spacer ends up 16dp tall, because vertical padding of 8dp is added above and below
        // an empty box.
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
        // 菜单标题文本
        val menuName = areaMenu.menuName.toString()
        // If menuName is null, toString yields the text "null", which this check shows as an empty
        // title.
        Text(
            text = if (menuName != "null" && menuName != "NULL") menuName else "",
            color = if (isSelected) Color(0xFF3B71E8) else Color.Black,
            fontSize = 14.sp
        )

        Spacer(modifier = Modifier.padding(vertical = 8.dp))
    }
}
