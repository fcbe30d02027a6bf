/*
 * Binds one notice to a callback, giving a no-argument handler that passes the notice on only when
 * CommonUtils.isFastClick() returns false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import com.wy.gxyibaoapplication.utli.CommonUtils

class NoticeCenterMsgFastClick constructor(
    private val onClick: (bean: NoticeCenterInfo) -> Unit,
    private val bean: NoticeCenterInfo
):() ->Unit
{
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            onClick(bean)
        }
    }
}
