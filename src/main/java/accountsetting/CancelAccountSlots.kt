/*
 * Provides the texts of the account-cancellation dialog as slot lambdas, each delegating to a
 * nested object that draws one Text: the cancel and confirm button labels, the title and the
 * warning. The two button lambdas have a RowScope receiver so they can be passed where a RowScope
 * content lambda is expected. None of them read state; they only render fixed strings.
 */
package accountsetting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

/**
 * 源组件功能: 注销账号页面相关的Slot函数集合
 */
object CancelAccountSlots {

    /**
     * 源组件功能: 对话框取消按钮的文本
     */
    val cancelDialogCancelSlot: @Composable RowScope.() -> Unit = {
        CancelDialogCancelButton()
    }

    /**
     * 源组件功能: 对话框确定按钮的文本
     */
    val cancelDialogConfirmSlot: @Composable RowScope.() -> Unit = {
        CancelDialogConfirmButton()
    }

    /**
     * 源组件功能: 注销账号标题文本
     */
    val cancelAccountTitleSlot: @Composable () -> Unit = {
        CancelAccountTitle()
    }

    /**
     * 源组件功能: 注销警告文本
     */
    val cancelAccountWarningSlot: @Composable () -> Unit = {
        CancelAccountWarning()
    }

    /**
     * 源组件功能: 对话框取消按钮 - 显示"取消"文字
     */
    object CancelDialogCancelButton {
        @Composable
        operator fun invoke() {
            Text(text = "取消")
        }
    }

    /**
     * 源组件功能: 对话框确定按钮 - 显示"确定"文字
     */
    object CancelDialogConfirmButton {
        @Composable
        operator fun invoke() {
            Text(text = "确定")
        }
    }

    /**
     * 源组件功能: 显示"注销账号"文字
     */
    object CancelAccountTitle {
        @Composable
        operator fun invoke() {
            Text(text = "注销账号")
        }
    }

    /**
     * 源组件功能: 显示注销账号的警告文字
     */
    object CancelAccountWarning {
        @Composable
        operator fun invoke() {
            // The warning tells the user that the account registered on this platform will be
            // cancelled and that using it again requires a fresh registration.
            Text(text = "本操作将会注销在本平台注册的账号,如需使用需再次重新注册。请确认操作")
        }
    }
}
