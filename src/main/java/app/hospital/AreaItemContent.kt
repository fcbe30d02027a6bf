/*
 * Wraps one area chip in a composable lambda that ignores its Int argument.
 */
package app.hospital

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.SzyxAreaBean

fun AreaItemContent(
    area: SzyxAreaBean,
    onClick: () -> Unit,
): @Composable (Int) -> Unit = { _ ->
    AreaChip(area= area, onClick= onClick)
}
