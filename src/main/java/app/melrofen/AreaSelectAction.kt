/*
 * Click handler for one area: calls onDismiss(false) first, then passes its bean to onSelect.
 */
package app.melrofen

import com.wy.gxyibaoapplication.bean.SzyxAreaBean

internal class AreaSelectAction(
    val onDismiss: (Boolean) -> Unit,
    val onSelect: (SzyxAreaBean) -> Unit,
    val bean: SzyxAreaBean,
) : () -> Unit {
    override fun invoke() {
        onDismiss(false)
        onSelect(bean)
    }
}
