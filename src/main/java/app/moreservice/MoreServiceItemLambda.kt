/*
 * List-item content that draws one AreaMenuBean2 through MoreServiceView2Kt.MoreServiceItem,
 * always passing false as its seventh argument and 64 as its last.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import kotlin.jvm.internal.Lambda

class MoreServiceItemLambda(
    @JvmField val bean: AreaMenuBean2,
    @JvmField val actionHandler: e4.v_2,
    @JvmField val viewModel: MoreServiceViewModel,
    @JvmField val showTitle: Boolean,
    @JvmField val expanded: Boolean,
    @JvmField val menuConfig: u8.a_2,
    @JvmField val flags: Int
) : Lambda<Unit>(3), (d0.g_2, n0.g_2, Int) -> Unit {
    override fun invoke(scope: d0.g_2, composer: n0.g_2, changed: Int) {
        // The body is skipped only when the 0x51 bits of changed equal 16 and composer.t() is
        // true. With changed = 17, the bits give 17, so it always draws.
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.x()
        } else {
            // Shifting flags right by 3 keeps only the bits in 7168 and 57344, and then 584 is
            // ORed in. For example, flags = 8192 shifts to 1024, which lies inside 7168, so the
            // result is 1024 or 584 = 1608.
            MoreServiceView2Kt.MoreServiceItem(
                bean,
                actionHandler,
                viewModel,
                showTitle,
                expanded,
                menuConfig,
                false,
                composer,
                (flags shr 3) and 7168 or 584 or ((flags shr 3) and 57344),
                64
            )
        }
    }
}
