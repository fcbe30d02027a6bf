package talriro

import base.launchIO
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel
import e4.w_2
import app.util2.AppUtils2

/**
 * 预约挂号动作
 * 处理预约挂号的点击事件逻辑
 *
 * @param viewModel 挂号相关的 ViewModel，用于执行预约挂号操作
 * @param item 列表项对象，包含机构编码和分支节点
 * @param navController 导航控制器，用于页面跳转
 */
class ReserveRegistrationAction(
    private val viewModel: TalriRoViewModel,
    private val item: HospitalBean2,
    private val navController: w_2
) : () -> Unit {
    /**
     * 执行预约挂号操作
     * 若 AppUtils2.isClickBlocked() 返回 true 则忽略本次点击，否则执行预约挂号流程
     */
    override fun invoke() {

        // Returns before reading the item, so a blocked click starts no load.
        if (AppUtils2.isClickBlocked()) {
            return
        }

        // 规范化 agencyId，确保值不为 "null" 或 "NULL" 字符串
        val agencyId = item.agencyId.toString().let {
            // toString() on a null value gives "null", so a missing id, or one stored as that
            // text, is passed on as an empty string.
            if (it != "null" && it != "NULL") it else ""
        }

        // 规范化 branchNode，确保值不为 "null" 或 "NULL" 字符串
        val branchNode = item.branchNode.toString().let {
            if (it != "null" && it != "NULL") it else ""
        }

        // 启动预约挂号加载器
        viewModel.launchIO {
            YyghLoader(
                viewModel,
                agencyId,   // 机构编码
                branchNode,     // 分支节点
                navController
            ).load()
        }
    }
}
