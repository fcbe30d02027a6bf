/*
 * Turns one area's click into a plain function value that can be passed as an onClick handler.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import com.wy.gxyibaoapplication.bean.SzyxAreaBean

//下拉按钮 地区view
class ArearDropdownMenuItemAction constructor(
    private val onDismiss: (open: Boolean) -> Unit,
    private val chooseItem: (bean: SzyxAreaBean) -> Unit,
    private val bean: SzyxAreaBean,
) : () -> Unit {
    override fun invoke() {
        // Asks for the menu to close before the selected area is passed on.
        onDismiss.invoke(false)
        chooseItem.invoke(bean)
    }
}
