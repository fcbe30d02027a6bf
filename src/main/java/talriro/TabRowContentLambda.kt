package talriro

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel
import e4.w_2

/**
 * 标签行内容Lambda
 * 以淡入淡出动画显示当前选中标签对应的内容
 *
 * @property state 可变状态，存储当前选中的标签
 * @property item 列表项对象
 * @property viewModel 挂号相关的 ViewModel
 * @property navController 导航控制器，用于页面跳转
 */
class TabRowContentLambda(
    private val state: MutableState<String>,
    private val item: HospitalBean2,
    private val viewModel: TalriRoViewModel,
    private val navController: w_2
) {
    /**
     * 显示当前标签对应的内容
     */
    @Composable
    operator fun invoke() {

        // 获取当前选中的标签
        val label = state.value
        // During the fade both the outgoing and incoming labels are composed at once, each through
        // its own TabContentLambda, so the card briefly holds two contents.
        Crossfade(targetState = label) { screen ->
            // 显示标签对应的内容
            TabContentLambda(
                navController,
                viewModel,
                item
            ).invoke(screen)
        }
    }
}
