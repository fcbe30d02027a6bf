/*
 * Renders the body of one hospital card for a tab label. "A" shows the name with agencyId and
 * branchNode, and "B" shows two clickable texts that start booking or a record lookup. Each click
 * builds a fresh action object from the same viewModel, item and navController and invokes it at
 * once. The click check, id cleanup and loading are left to that action.
 */
package talriro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel
import e4.w_2

/**
 * 标签内容Lambda
 * 根据不同的标签状态显示不同的内容
 *
 * @property navController 导航控制器，用于页面跳转
 * @property viewModel 挂号相关的 ViewModel
 * @property item 列表项对象
 */
class TabContentLambda(
    private val navController: w_2,
    private val viewModel: TalriRoViewModel,
    private val item: HospitalBean2
) {
    /**
     * 根据标签状态显示不同的内容
     *
     * @param screen 当前选中的标签，A 表示基本信息，B 表示操作按钮
     */
    @Composable
    operator fun invoke(screen: String) {
        // Only the exact strings "A" and "B" match, and any other label composes nothing. The card
        // starts at "A" and ToggleSelectionAction flips it between the two, so successive card
        // taps alternate between these branches.
        if (screen == "A") {
            // 标签 A：显示基本信息
            Column(modifier = Modifier.padding(12.dp)) {

                // 显示名称
                Text(
                    text = item.hospitalName.toString().let {
                        // toString() on a null name yields "null", so a missing name is shown as
                        // an empty line. A name that is literally "NULL" is blanked as well.
                        if (it != "null" && it != "NULL") it else ""
                    },
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // An empty Spacer with 2dp vertical padding takes 4dp of height (2dp above plus
                // 2dp below), separating the name from the id row.
                Spacer(modifier = Modifier.padding(vertical = 2.dp))

                // 显示机构编码和分支节点
                Row {
                    // The two gray labels sit side by side in one Row, each prefixed with its
                    // field name so the values can be told apart.
                    Text(
                        text = "agencyId:${item.agencyId}".let {
                            if (it != "null" && it != "NULL") it else ""
                        },
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                    // Horizontal padding of 6dp on each side gives a 12dp gap between the two id
                    // labels.
                    Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                    Text(
                        text = "branchNode:${item.branchNode}".let {
                            if (it != "null" && it != "NULL") it else ""
                        },
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                }
            }

        } else if (screen == "B") {
            // 标签 B：显示操作按钮（预约挂号和挂号记录）
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Center
            ) {

                // 预约挂号按钮
                Text(
                    text = "预约挂号",
                    modifier = Modifier.clickable {

                        // 执行预约挂号操作
                        ReserveRegistrationAction(
                            viewModel,
                            item,
                            navController
                        ).invoke()
                    },
                    color = Color.Blue,
                    fontSize = 14.sp
                )

                // Padding of 10dp on each side makes a 20dp gap between the two buttons, and the
                // Row's centered arrangement keeps the pair in the middle of the card.
                Spacer(modifier = Modifier.padding(horizontal = 10.dp))

                // 挂号记录按钮
                Text(
                    text = "挂号记录",
                    modifier = Modifier.clickable {

                        // 执行挂号记录查询操作
                        RegistrationRecordAction(
                            viewModel,
                            item,
                            navController
                        ).invoke()
                    },
                    color = Color.Blue,
                    fontSize = 14.sp
                )
            }
        }
    }
}
