/*
 * Click handler that shows an info toast, unless CommonUtils.isFastClick() flags the tap as a fast
 * click.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik

import com.beltadex.lib_common.util.XToastUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

class PelbeVikLockClick :
    Function0<Unit> {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            XToastUtils.info("暂未开通")
        }
    }
}
