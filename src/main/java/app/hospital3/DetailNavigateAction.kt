/*
 * Callable that navigates to the recommended hospital detail route with the held item, unless
 * isDoubleClick reports a repeated tap.
 */
package app.hospital3

import app.util.NavHelper
import app.util2.isDoubleClick
import e4.v_2

/**
 * 非重复点击时跳转到推荐医院详情页。
 */
private class DetailNavigateAction(
    private val navHelper: v_2,
    private val item: HospitalInfo
) : () -> Unit {
    override fun invoke() {
        if (!isDoubleClick()) {
            NavHelper.navigateTo(
                navHelper,
                "zq_recommonde_hospital_detail",
                item
            )
        }
    }
}
