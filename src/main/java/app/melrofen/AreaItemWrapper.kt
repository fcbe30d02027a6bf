/*
 * Composable holder that renders AreaItem with the stored bean and click callback when invoked.
 */
package app.melrofen

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.SzyxAreaBean

internal class AreaItemWrapper(
    val bean: SzyxAreaBean,
    val onClick: () -> Unit,
    val flags: Int,
) {
    @Composable
    operator fun invoke() {
        AreaItem(bean, onClick)
    }
}
