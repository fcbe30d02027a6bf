/*
 * Builds a clickable modifier for an area-menu card, whose click is handled by AreaMenuClickAction
 * using all six captured values. The interaction source is remembered through z.j_2.a and is
 * created with k0.v0_2.a only when the stored value equals n0.g_2.a_2.a.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import kotlin.jvm.internal.Lambda

/**
 * ［更多服务］卡片
 */
class MoreServiceCardLambda(
    @JvmField val bean: AreaMenuBean2,
    @JvmField val enabled: Boolean,
    @JvmField val viewModel: MoreServiceViewModel,
    @JvmField val menuConfig: u8.a_2,
    @JvmField val actionHandler: e4.v_2,
    @JvmField val state: n0.l1_2<Boolean>
) : Lambda<y0.h_2>(3), (y0.h_2, n0.g_2, Int) -> y0.h_2 {
    override fun invoke(modifier: y0.h_2, composer: n0.g_2, changed: Int): y0.h_2 {
        val remembered = z.j_2.a(changed, modifier, "\$this\$composed", composer, -2053326574, -492369756)
        val interactionSource = if (remembered == n0.g_2.a_2.a) k0.v0_2.a(composer) else remembered
        composer.F()
        // A new AreaMenuClickAction is built on each invoke from the constructor fields. enabled
        // is passed on to it and is not checked here.
        val result = z.v_2.c(
            modifier,
            interactionSource as b0.m_2,
            null,
            false,
            null,
            AreaMenuClickAction(bean, enabled, viewModel, menuConfig, actionHandler, state),
            28
        )
        composer.F()
        return result
    }
}
