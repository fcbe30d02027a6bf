/*
 * Click handler that passes the stored bean and activity to zqClickMenu, unless
 * CommonUtils.isFastClick() flags the tap.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.compose_ui.util.zqClickMenu
import com.wy.gxyibaoapplication.utli.CommonUtils

class PelbeVikOpenClick(
    private val zqBean: PelbeVikBean?,
    private val mainActivity: ComponentActivity
) : Function0<Unit> {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            // A null bean makes the tap do nothing, with no toast and no error.
            if (zqBean != null) {
                zqClickMenu(zqBean, mainActivity)
            }
        }
    }
}
