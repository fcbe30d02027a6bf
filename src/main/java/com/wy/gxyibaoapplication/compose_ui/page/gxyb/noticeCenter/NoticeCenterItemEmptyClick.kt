/*
 * No-op () -> Unit click handler; invoking it does nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

object NoticeCenterItemEmptyClick :()->Unit{
    override fun invoke() {
        //什么都不干
    }
}
