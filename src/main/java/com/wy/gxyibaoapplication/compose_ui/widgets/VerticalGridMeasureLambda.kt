/*
 * Places already-measured children in a grid of equal-width columns, filling each row left to
 * right. A per-column vertical offset sets where each item goes. After every full row, all offsets
 * are raised to the tallest one, so the next row starts level below the previous row's tallest
 * item.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.ui.layout.Placeable

class VerticalGridMeasureLambda(
        val columns: Int, val placeables: List<Placeable>, val itemWidth: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope): Unit =
     placementScope.run {
        // Running y offset for each column, starting at 0.
        val heightsArr = Array<Int?>(columns, {
            0
        })
        for (i in placeables.indices) {
            // Index modulo column count fills rows left to right: with 3 columns, index 4 lands in
            // column 1 of the second row.
            val currentColumn = i % columns
            val placeable = placeables[i]
            placeable.placeRelative(
                    currentColumn * itemWidth,
                    (heightsArr[currentColumn] as Int),
                    0f
            )
            // Moves this column's offset down by the item's height plus a 10-pixel gap.
            heightsArr.set(
                    currentColumn,
                    heightsArr[currentColumn] !!.plus(placeable.height + 10)
            )
            // At the end of a row, offsets of 50, 80 and 60 all become 80.
            if (currentColumn == columns - 1) {
                val max = heightsArr.filterNotNull().maxOrNull()
                if (max != null) {
                    for (index in 0 until columns) {
                        // 每一列填充成统一的高度
                        heightsArr.set(index, max)
                    }
                }
            }
        }
    }
}
