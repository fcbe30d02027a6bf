/*
 * Adapts an (index, name) callback to onChangIndex by passing the index on and ignoring the name.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

/**
 * 医保服务页面索引改变
 * @param onChangIndex [Function1]<[Int], [Unit]>
 */
class YiBaoServeIndexChange(private val onChangIndex: (Int) -> Unit) : (Int, String) -> Unit {
    override fun invoke(index: Int, ItemName: String) {
        onChangIndex(index)
    }
}
