/*
 * Adapts an activity into a composable function of a PelbeVikBean that renders zqOpenMenuView for
 * the given bean with the stored activity.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.PelbeVikBean

private class PelbeVikMenuContent(private val mainActivity: ComponentActivity) :
    @Composable (PelbeVikBean) -> Unit {
    @Composable
    override fun invoke(bean: PelbeVikBean) {
        zqOpenMenuView(mainActivity, bean)
    }
}
