package app.fennenia

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Every label has the same 108.dp minimum width, so the fields after the labels start in one
 * column.
 */
private object FenneNiaFieldComposables {
    val idCardLabel: @Composable () -> Unit = {
        FieldLabel(text = "身份证号:", modifier = Modifier.widthIn(min = 108.dp))
    }
    val nameLabel: @Composable () -> Unit = {
        FieldLabel(text = "姓名:", modifier = Modifier.widthIn(min = 108.dp))
    }
    val phoneLabel: @Composable () -> Unit = {
        FieldLabel(text = "手机号:", modifier = Modifier.widthIn(min = 108.dp))
    }
    val verifyCodeLabel: @Composable () -> Unit = {
        FieldLabel(text = "验证码:", modifier = Modifier.widthIn(min = 108.dp))
    }
}
