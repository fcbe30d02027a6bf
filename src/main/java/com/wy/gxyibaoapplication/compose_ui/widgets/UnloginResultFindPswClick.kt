/*
 * Calls findPswFun without dismissing, so the dialog stays open.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

private class UnloginResultFindPswClick(
    private val findPswFun: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        findPswFun.invoke()
    }
}
