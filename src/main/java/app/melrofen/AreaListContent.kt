/*
 * Renders one AreaItem per area in the observed list, in list order, and renders nothing while the
 * list is null.
 */
package app.melrofen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.SzyxAreaBean

@Composable
internal fun AreaListContent(
    areas: State<ArrayList<SzyxAreaBean>?>,
    onDismiss: (Boolean) -> Unit,
    onSelect: (SzyxAreaBean) -> Unit,
) {
    val current = areas.value
    if (current != null) {
        var i = 0
        val size = current.size
        while (i < size) {
            val bean = current[i]
            // Each item gets its own AreaSelectAction, so a click closes with false and then
            // reports that bean.
            AreaItem(bean, AreaSelectAction(onDismiss, onSelect, bean))
            i += 1
        }
    }
}
