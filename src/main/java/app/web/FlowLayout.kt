/*
 * Lays out lists of menu entries as rows of boxes inside a Compose Column, and also provides a
 * custom grid layout. MenuGridLayout splits a flat list into rows through splitMenuPages inside a
 * coroutine and keeps the result in remembered state, while splitMenuList and showMenuList draw
 * rows that are already split. Each inner list becomes one Row, and entries flagged as placeholder
 * get a filler view in place of the real item. flowGrid measures its children at an equal column
 * width and stacks them row by row, aligning each row to its tallest column.
 */
package app.web

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.ui.menuColumn
import app.util2.splitMenuPages
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.ShowMenuBean
import com.wy.gxyibaoapplication.bean.SplitMenuBean

@Composable
fun <T> MenuGridLayout(
    dataList: ArrayList<T>,
    columnCount: Int,
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    placeholder: @Composable (T) -> Unit,
    itemData: (@Composable (T, Int) -> Unit)?,
) {
    // Null until the effect below finishes, so the first composition draws an empty column;
    // writing the result then triggers a recomposition.
    val splitMenuBeans: MutableState<List<List<SplitMenuBean<T>>>?> = remember { mutableStateOf(null) }
    // Keyed on dataList only, so the split reruns when a list that is not equal to the previous
    // one is passed; a change to columnCount alone does not rerun it.
    LaunchedEffect(dataList) {
        splitMenuBeans.value = splitMenuPages(dataList, columnCount)
    }

    Column(
        modifier = modifier.menuColumn(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        splitMenuBeans.value?.forEachIndexed { pageIndex, menuBeans ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                menuBeans.forEachIndexed { index, bean ->
                    Box(modifier = itemModifier, contentAlignment = Alignment.Center) {
                        if (bean.placeholder) {
                            placeholder(bean.menu)
                        } else {
                            // The flat index assumes every row holds columnCount entries: with
                            // columnCount 4, the second entry of the third row gets 2 * 4 + 1 = 9.
                            itemData?.invoke(bean.menu, pageIndex * columnCount + index)
                        }
                    }
                    // Added after every cell, including the last one in a row.
                    Spacer(Modifier.padding(horizontal = 3.dp))
                }
            }
            Spacer(Modifier.padding(vertical = 6.dp))
        }
    }
}

@Composable
fun <T> splitMenuList(
    dataList: List<List<SplitMenuBean<T>>>,
    modifier: Modifier = Modifier,
    itemData: (@Composable (T) -> Unit)?,
) {
    Column(
        modifier = modifier.menuColumn(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows are drawn as given, with no splitting or index calculation, and itemData receives
        // only the item.
        dataList.forEachIndexed { _, menuBeans ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                menuBeans.forEachIndexed { _, bean ->
                    if (bean.placeholder) {
                        // Placeholder cells here use a fixed filler instead of a caller-supplied
                        // composable.
                        SingleCharacterLabel(3)
                    } else {
                        Box(contentAlignment = Alignment.Center) {
                            itemData?.invoke(bean.menu)
                        }
                    }
                }
            }
            Spacer(Modifier.padding(vertical = 6.dp))
        }
    }
}

@Composable
fun showMenuList(
    dataList: List<List<ShowMenuBean>>,
    modifier: Modifier = Modifier,
    showAllPage: Boolean = true,
    onItemClick: (MenuBean) -> Unit = {},
) {
    Column(
        modifier = modifier.menuColumn(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With showAllPage false only the first inner list is drawn and the rest are skipped;
        // unlike the other two functions, no Spacer separates the rows.
        dataList.forEachIndexed { index, value ->
            if (showAllPage || index == 0)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    value.forEachIndexed { _, bean ->
                        if (bean.placeholder) {
                            SingleCharacterLabel()
                        } else {
                            Box(contentAlignment = Alignment.Center) {
                                // A non-placeholder bean must carry a menu, otherwise the !!
                                // throws.
                                MenuView(menu = bean.menu!!, onClick = { menu -> onItemClick(menu) })
                            }
                        }
                    }
                }
        }
    }
}


@Composable
fun flowGrid(modifier: Modifier = Modifier, columnCount: Int = 2, content: @Composable () -> Unit) {
    // Child width comes from integer division, so with maxWidth 101 and two columns each child is
    // exactly 50 px wide and 1 px stays empty; the children keep the parent's height bounds.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = { measurable: List<Measurable>, constraints: Constraints ->
            val width = constraints.maxWidth
            val childWidth = width / columnCount
            val childConstraints = constraints.copy(
                minWidth = childWidth,
                maxWidth = childWidth,
            )
            val placeables = measurable.map { measurable -> measurable.measure(childConstraints) }
            val heightOfColumn = Array(columnCount) { 0 }

            for ((index, placeable) in placeables.withIndex()) {
                // Items fill row by row, so item i goes to column i % columnCount. The total
                // height follows the placement below, with the 10 px gaps and the row alignment,
                // capped at maxHeight.
                heightOfColumn[index % columnCount] += (placeable.height + 10)
                // Ending a row lifts every column to the tallest one, so the next row starts below
                // it. With two columns and heights 30 and 50, both columns reach 60 after the
                // first row; a third item of height 20 brings column 0 to 90, so the total height
                // is 90 before the maxHeight cap. With no children the height is 0.
                if (index % columnCount == columnCount - 1) {
                    heightOfColumn.maxOrNull()?.let {
                        heightOfColumn.fill(it)
                    }
                }
            }
            val totalHeight =
                (heightOfColumn.maxOrNull() ?: constraints.minHeight).coerceAtMost(constraints.maxHeight)

            layout(width = width, height = totalHeight) {
                // Holds the next free y for each column and advances it exactly like
                // heightOfColumn, so the placement matches the measured height.
                val itemPosition = Array(columnCount) { 0 }
                placeables.forEachIndexed { index, placeable ->
                    val column = index % columnCount
                    // x is the left edge of the column; placeRelative mirrors it in right-to-left
                    // layouts.
                    placeable.placeRelative(x = childWidth * column, y = itemPosition[column])
                    itemPosition[column] += (placeable.height + 10)
                    // after the last column of a row, align every column to the tallest one
                    if (column == columnCount - 1) {
                        itemPosition.maxOrNull()?.let {
                            itemPosition.fill(it)
                        }
                    }
                }
            }
        })
}
