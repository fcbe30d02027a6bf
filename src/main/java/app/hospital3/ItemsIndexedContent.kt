/*
 * Lazy list item body that places a spacer above each hospital and then draws it with
 * HospitalListItem, passing the index through.
 */
package app.hospital3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import e4.v_2

/**
 * 医院列表 itemsIndexed 的条目内容：间隔后显示单个医院。
 */
@Composable
fun ItemsIndexedContent(
    navHelper: v_2,
    itemScope: LazyItemScope,
    index: Int,
    item: HospitalInfo
) {
    // Vertical padding of 4dp applies above and below, so each item, the first included, starts
    // after 8dp of space.
    Spacer(Modifier.padding(vertical = 4.dp))
    HospitalListItem(index,item,navHelper)
}
