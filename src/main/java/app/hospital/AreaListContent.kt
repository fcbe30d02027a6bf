/*
 * Builds a composable that draws one chip per area in the state's current list, and draws nothing
 * while that list is null.
 */
package app.hospital

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.SzyxAreaBean

/**
 * Each chip's click runs onResult(false) first and then reports that chip's area.
 */
fun AreaListContent(
    areasState: State<ArrayList<SzyxAreaBean>?>,
    onResult: (Boolean) -> Unit,
    onAreaSelected: (SzyxAreaBean) -> Unit,
): @Composable () -> Unit = {
    areasState.value?.forEach { bean: SzyxAreaBean ->
        AreaChip(area = bean, onClick = AreaSelectAction(onResult, onAreaSelected, bean))
    }
}
