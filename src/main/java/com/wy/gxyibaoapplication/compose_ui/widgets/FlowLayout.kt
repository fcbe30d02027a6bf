/*
 * Composables that arrange menu items into rows of a grid, or into columns for `VerticalGrid`.
 * `MyMenuGridLayout` and the first `MenuGridLayout` draw rows that the caller has already split,
 * and they draw an empty view for each placeholder entry. The flat-list variants hold the rows in
 * remembered state, and `CommonUtils.spiliListData` fills that state from a `LaunchedEffect` keyed
 * on `dataList`. Every grid wraps its `Column` in `animateContentSize`, so a change in row count
 * animates the height. `VerticalGrid` is a custom `Layout` that deals children round-robin into
 * equal-width columns and stacks each column from the top.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.ShowMenuBean
import com.wy.gxyibaoapplication.bean.SplitMenuBean
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * Each inner list becomes one row, and its entries are spread with `SpaceAround`. When `expanded`
 * is false, only the row at index 0 is composed.
 */
@Composable
fun MyMenuGridLayout(
    dataList: List<List<ShowMenuBean>>,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    click: (menu: MenuBean) -> Unit = {},
) {

    // Switching `expanded` adds or removes rows, and `animateContentSize` turns that height change
    // into an animation instead of a jump.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        dataList.forEachIndexed { pageIndex: Int, list: List<ShowMenuBean> ->

            if (expanded) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    list.forEach { menu: ShowMenuBean ->
                        if (menu.placeholder) {
                            NullMenuView()
                        } else {
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.TopStart
                            ) {
                                // A non-placeholder entry must carry a menu, because the `!!`
                                // throws if `menu.menu` is null.
                                MenuView(menu.menu!!) { click(it) }
                            }
                        }
                    }
                }

            } else {
                // Collapsed: only the first line is shown
                if (pageIndex == 0) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top
                    ) {
                        list.forEach { menu: ShowMenuBean ->
                            if (menu.placeholder) {
                                NullMenuView()
                            } else {
                                Box(
                                    modifier = Modifier,
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    MenuView(menu.menu!!) { click(it) }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

}


/**
 * If `menuView` is null, real entries compose an empty `Box`, while placeholders still draw
 * `NullMenuView(3)`.
 */
@Composable
fun <T> MenuGridLayout(
    dataList: List<List<SplitMenuBean<T>>>,
    modifier: Modifier = Modifier,
    menuView: @Composable ((T) -> Unit)?,
) {

    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        dataList.forEach { list: List<SplitMenuBean<T>> ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                list.forEach { menu: SplitMenuBean<T> ->
                    if (menu.placeholder) {
                        NullMenuView(3)
                    } else {
                        Box(contentAlignment = Alignment.TopStart) {
                            menuView?.invoke(menu.menu)
                        }
                    }
                }
            }
            // Vertical padding of 6dp on a Spacer with no size gives it a height of 12dp (6dp
            // above plus 6dp below), and one follows every row, including the last.
            Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 6.dp))
        }
    }

}


/**
 * `splitList` starts as null, so the first composition draws no rows; they appear once the effect
 * has split the list and the state change triggers recomposition.
 */
@Composable
fun <T> MenuGridLayout(
    dataList: ArrayList<T>,
    lineCount: Int,
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    placeholder: @Composable (T) -> Unit,
    menuView: @Composable ((T, allIndex: Int) -> Unit)?,
) {

    var splitList by
        remember { mutableStateOf<ArrayList<ArrayList<SplitMenuBean<T>>>?>(null) }

    // The effect restarts only when the `dataList` key changes by equality. Adding items to the
    // same `ArrayList` in place leaves the stored key equal to itself, so no new split happens.
    LaunchedEffect(key1 = dataList) {
        splitList = CommonUtils.spiliListData(dataList, lineCount)
    }

    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        splitList?.forEachIndexed { lineIndex, datas: ArrayList<SplitMenuBean<T>> ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // `allIndex` is the position inside the current row, not in the whole list.
                datas.forEachIndexed { allIndex, bean: SplitMenuBean<T> ->
                    if (bean.placeholder) {
                        Box(
                            modifier = boxModifier,
                            contentAlignment = Alignment.TopStart
                        ) {
                            placeholder(bean.menu)
                        }
                    } else {
                        Box(
                            modifier = boxModifier,
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The flat index `lineIndex * lineCount + allIndex` matches the
                            // entry's position in `dataList` only when every earlier row holds
                            // exactly `lineCount` entries. For example, with `lineCount` 4, row 2
                            // and column 1 give 9.
                            menuView?.invoke(
                                bean.menu,
                                lineIndex * lineCount + allIndex
                            )
                        }
                    }
                    // This spacer follows every entry, including the last in a row, so each row
                    // gains 6dp of width per entry (3dp on each side).
                    Spacer(modifier = Modifier.padding(horizontal = 3.dp, vertical = 0.dp))
                }
            }
            Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 6.dp))

        }
    }

}


/**
 * This variant behaves like the flat-list `MenuGridLayout` but accepts any `List`, which it copies
 * into a new `ArrayList` before splitting.
 */
@Composable
fun <T> MenuGridLayout3(
    dataList: List<T>,
    lineCount: Int,
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    placeholder: @Composable (T) -> Unit,
    menuView: @Composable ((T, allIndex: Int) -> Unit)?,
) {

    var splitList by
        remember { mutableStateOf<ArrayList<ArrayList<SplitMenuBean<T>>>?>(null) }

    LaunchedEffect(key1 = dataList) {
        // The copy is made inside the effect, so it happens only when the `dataList` key changes,
        // not on every recomposition.
        splitList = CommonUtils.spiliListData(ArrayList(dataList), lineCount)
    }

    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        splitList?.forEachIndexed { lineIndex, datas: ArrayList<SplitMenuBean<T>> ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                datas.forEachIndexed { allIndex, bean: SplitMenuBean<T> ->
                    if (bean.placeholder) {
                        Box(
                            modifier = boxModifier,
                            contentAlignment = Alignment.TopStart
                        ) {
                            placeholder(bean.menu)
                        }
                    } else {
                        Box(
                            modifier = boxModifier,
                            contentAlignment = Alignment.TopStart
                        ) {
                            menuView?.invoke(
                                bean.menu,
                                lineIndex * lineCount + allIndex
                            )
                        }
                    }
                    // As in `MenuGridLayout`, each entry is followed by 6dp of horizontal spacing.
                    Spacer(modifier = Modifier.padding(horizontal = 3.dp, vertical = 0.dp))
                }
            }
            // One 12dp-high gap follows each row.
            Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 6.dp))

        }
    }

}


/**
 * `columns` must be at least 1, because it is used as a divisor and as an array size.
 */
@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    columns: Int = 2,
    content: @Composable () -> Unit,
) {
    // Each child is measured exactly once, with a fixed width, and then placed at a computed
    // offset; no intrinsic measurement is done.
    Layout(
        content = content,
        modifier = modifier,
    ) { measurables: List<Measurable>, constraints: Constraints ->
        // 计算每列放置项目的宽度约束
        val itemWidth = constraints.maxWidth / columns
        // Integer division drops the remainder. For example, a `maxWidth` of 1081 with 2 columns
        // gives 540px per item and leaves 1px unused on the right.
        val itemConstraints = constraints.copy(
            minWidth = itemWidth,
            maxWidth = itemWidth
        )

        // 测量所有项目
        val placeables: List<Placeable> = measurables.map { measurable ->
            measurable.measure(itemConstraints)
        }

        // 计算每列的总高度
        val columnHeights = Array(columns) { 0 }

        // Children go round-robin, so with 2 columns index 5 lands in column 1 (5 % 2). With no
        // children every sum stays 0, so the layout height is 0 even when `minHeight` is larger.
        placeables.forEachIndexed { index, placeable ->
            val columnIndex = index % columns
            columnHeights[columnIndex] += placeable.height
        }

        // 获取最高一列的总高度
        val maxHeightColumn = columnHeights.maxOrNull() ?: constraints.minHeight

        // 确定布局高度
        val layoutHeight = maxHeightColumn.coerceAtMost(constraints.maxHeight)

        // 放置所有项目
        layout(constraints.maxWidth, layoutHeight) {
            // A running bottom edge for each column, which works because children are placed in
            // the same order in which their heights were summed.
            val columnY = Array(columns) { 0 }
            placeables.forEachIndexed { index: Int, placeable: Placeable ->
                // 计算当前项目的列索引
                val columnIndex = index % columns
                // 计算 y 坐标
                val y = columnY[columnIndex]

                // The `x` offset is the column index times the item width, so column 1 at 540px
                // starts at `x` = 540. Children past a clamped layout height are still placed
                // below it.
                placeable.place(
                    x = columnIndex * itemWidth,
                    y = y
                )
                // Advancing only this column's offset lets columns of different heights grow
                // independently, like a masonry layout.
                columnY[columnIndex] += placeable.height
            }
        }
    }
}
