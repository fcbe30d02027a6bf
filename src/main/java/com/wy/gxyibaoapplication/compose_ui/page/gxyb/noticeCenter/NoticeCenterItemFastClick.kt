/*
 * Wraps a click callback so it runs only when CommonUtils.isFastClick() returns false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import com.wy.gxyibaoapplication.utli.CommonUtils

class NoticeCenterItemFastClick(private val onClick:()->Unit): () -> Unit{

    override fun invoke() {
        if (! CommonUtils.isFastClick()) {
            onClick()
        }
    }
}
