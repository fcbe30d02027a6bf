/*
 * Click callback that hands the bound item to onClick, skipping the call whenever
 * AppUtilsKt.isDoubleClick() returns true.
 */
package app.notice

import app.util2.AppUtilsKt

class ItemClickAction(
    private val onClick: (NoticeCenterInfo) -> Unit,
    private val item: NoticeCenterInfo
) : () -> Unit {

    override fun invoke() {
        if (!AppUtilsKt.isDoubleClick()) {
            onClick(item)
        }
    }
    
}
