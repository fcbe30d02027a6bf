/*
 * Holds six composable lambdas, each drawing one fixed register-form label through PlainText. As
 * object properties they are created once and can be passed around as slot content.
 */
package app.register

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * All six labels share the same 108.dp minimum width, so shorter text still takes that width and
 * whatever follows each label lines up.
 */
object RegisterComposables {
    // 表单标签
    val formLabel1Content: @Composable () -> Unit = {
        PlainText(text = "身份证号:", modifier = Modifier.widthIn(min = 108.dp))
    }

    // 表单标签
    val formLabel2Content: @Composable () -> Unit = {
        PlainText(text = "姓名:", modifier = Modifier.widthIn(min = 108.dp))
    }

    // 表单标签
    val formLabel3Content: @Composable () -> Unit = {
        PlainText(text = "手机号:", modifier = Modifier.widthIn(min = 108.dp))
    }

    // 表单标签
    val formLabel4Content: @Composable () -> Unit = {
        PlainText(text = "验证码:", modifier = Modifier.widthIn(min = 108.dp))
    }

    // 表单标签
    val formLabel5Content: @Composable () -> Unit = {
        PlainText(text = "请输入密码:", modifier = Modifier.widthIn(min = 108.dp))
    }

    // 表单标签
    val formLabel6Content: @Composable () -> Unit = {
        PlainText(text = "请确认密码:", modifier = Modifier.widthIn(min = 108.dp))
    }
}
