/*
 * Draws one row of a side category list as a clickable column whose background and text color mark
 * it as selected. The row gets an offset by adding the sizes of two referenced lists once. It adds
 * its own index to that offset and compares the result with the selected index. On click it
 * scrolls a referenced lazy list to the row index plus the same offset state. The first row also
 * shows a bold heading above its name.
 */
package app.moreservice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

@Composable
fun LazyItemScope.MenuItemRow(index: Int,
                              firstListState: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
                              secondListState: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
                              selectedIndexState: State<Int>,
                              scope: CoroutineScope,
                              scrollStateRef: Ref.ObjectRef<LazyListState>,
                              menuItem: AreaMenuBean2
) {

    // Starts at 0 and is filled by the effect below, so until that runs, selection compares the
    // selected index against the bare row index.
    val sizeState =remember{ mutableStateOf(0) }
    // The Unit key makes the count run only on first composition. Later changes to either list do
    // not update the offset, and a rerun would add the sizes on top of the earlier total.
    LaunchedEffect(Unit) {
        MenuCountSync(firstListState,
            secondListState,
            sizeState
        ).invoke()
    }
    // 计数加下标等于选中下标时为选中状态
    val isSelected = sizeState.value + index == selectedIndexState.value

    // 创建项
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isSelected) Color.White else Color(0xFFF4F4F4))
            .clickable(
                onClick = ScrollToItemAction(
                    scope,
                    scrollStateRef,
                    index,
                    sizeState
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the first row shows this fixed heading, placed above its own name.
        if (index == 0) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                val title = "其他"
                Text(
                    text = if (title == "null" || title == "NULL") "" else title,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Spacer(modifier = Modifier.padding(vertical = 8.dp))

        // If menuName is null, toString yields the text "null", which the check below turns into
        // empty text.
        val name = menuItem.menuName.toString()
        Text(
            text = if (name == "null" || name == "NULL") "" else name,
            color = if (isSelected) Color(0xFF3B71E8) else Color.Black,
            fontSize = 14.sp,
        )
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
    }

}
