package talriro

import base.launchIO
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel
import e4.w_2
import app.util2.AppUtils2

/**
 * 挂号记录动作
 * 处理挂号记录查询的点击事件逻辑
 *
 * @param viewModel 挂号相关的 ViewModel，用于执行挂号记录查询操作
 * @param item 列表项对象，包含机构编码和分支节点
 * @param navController 导航控制器，用于页面跳转
 */
class RegistrationRecordAction(
    private val viewModel: TalriRoViewModel,
    private val item: HospitalBean2,
    private val navController: w_2
) : () -> Unit {
    /**
     * 执行挂号记录查询操作
     * 若 AppUtils2.isClickBlocked() 返回 true 则忽略本次点击，否则查询挂号记录
     */
    override fun invoke() {

        // A blocked click returns here, before anything is read or launched.
        if (AppUtils2.isClickBlocked()) {
            return
        }

        // 规范化 agencyId，确保值不为 "null" 或 "NULL" 字符串
        val agencyId = item.agencyId.toString().let {
            // A null id turns into "null" through toString(); that text, and "NULL", become an
            // empty string before GhjLoader gets it.
            if (it != "null" && it != "NULL") it else ""
        }

        // 规范化 branchNode，确保值不为 "null" 或 "NULL" 字符串
        val branchNode = item.branchNode.toString().let {
            if (it != "null" && it != "NULL") it else ""
        }

        // 启动挂号记录查询加载器
        viewModel.launchIO {
            GhjLoader(
                viewModel,
                agencyId,   // 机构编码
                branchNode,   // 分支节点
                navController
            ).load()
        }
    }
}
