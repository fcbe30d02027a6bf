/*
 * Holds fixed text lambdas for the account deregistration dialog. The button lambdas take a
 * RowScope receiver so they fit Row-scoped content slots, such as Material button content.
 */
package app.accountsetting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object DeregisterComposables {

    val deregisterText : @Composable () -> Unit = {
        Text("注销账号")
    }
    val deregisterWarningText : @Composable () -> Unit = {
        Text("本操作将会注销在本平台注册的账号,如需使用需再次重新注册。请确认操作")
    }

    val deregisterCancelButton : @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    val deregisterConfirmButton : @Composable RowScope.() -> Unit = {
        Text("确定")
    }
}
