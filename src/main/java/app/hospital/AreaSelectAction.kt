/*
 * Builds a click handler that reports false first, then passes the chosen area on.
 */
package app.hospital

import com.wy.gxyibaoapplication.bean.SzyxAreaBean

fun AreaSelectAction(
    onResult: (Boolean) -> Unit,
    onAreaSelected: (SzyxAreaBean) -> Unit,
    area: SzyxAreaBean,
): () -> Unit = {
    onResult( false)
    onAreaSelected(area)
}
