/*
 * Draws the same item as MoreServiceItemLambda, but first checks whether index is the final
 * position in the shared list state. If it is, it passes true as the seventh argument, 1573448 in
 * place of 584 in the mask, and 0 as the last argument. The list is read through the Ref on every
 * pass, so adding or removing items changes which entry counts as last.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import n0.b3_2

class MoreServiceLastItemLambda(
    @JvmField val index: Int,
    @JvmField val itemsState: Ref.ObjectRef<b3_2<ArrayList<AreaMenuBean2>>>,
    @JvmField val bean: AreaMenuBean2,
    @JvmField val actionHandler: e4.v_2,
    @JvmField val viewModel: MoreServiceViewModel,
    @JvmField val showTitle: Boolean,
    @JvmField val expanded: Boolean,
    @JvmField val menuConfig: u8.a_2,
    @JvmField val flags: Int
) : Lambda<Unit>(3), (d0.g_2, n0.g_2, Int) -> Unit {
    override fun invoke(scope: d0.g_2, composer: n0.g_2, changed: Int) {
        // The skip rule matches MoreServiceItemLambda: 0x51 bits equal to 16 together with
        // composer.t().
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.x()
        } else {
            // 列表最后一项单独标记
            val isLastClick = itemsState.element.value?.let { index + 1 == it.size } ?: false
            if (isLastClick) {
                // Each branch has its own key for composer.e and ends with its own composer.F().
                composer.e(-1853518357)
                // With flags = 8192, the value here is 1024 or 1573448 = 1574472. The other branch
                // computes 1608 from the same flags.
                MoreServiceView2Kt.MoreServiceItem(
                    bean,
                    actionHandler,
                    viewModel,
                    showTitle,
                    expanded,
                    menuConfig,
                    true,
                    composer,
                    (flags shr 3) and 7168 or 1573448 or ((flags shr 3) and 57344),
                    0
                )
                composer.F()
            } else {
                composer.e(-1853518078)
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
                composer.F()
            }
        }
    }
}
