/*
 * Draws a single-line, styled Material text field, with an optional line of supporting text
 * beneath it in a column. The caller owns the text through inputText and onValueChanged. The label
 * is shown as a grey placeholder. The trailing icon is shown either always or only once text
 * exists. The same modifier is applied to both the field and the supporting row.
 */
package app.web

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import displayutil.Color2

@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    label: String = "",
    inputText: String,
    onValueChanged: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    isError: Boolean = false,
    supportingText: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingAlwaysVisible: Boolean = false, // 尾随图标总是可见，否则，有文字输入时才可见
    trailingIcon: (@Composable () -> Unit)? = null,
    enabledFlag:Boolean = false,
) {
    Column {
        // The label goes into the placeholder slot rather than the label slot, so it shows only
        // while the field is empty and is never lifted above the text.
        TextField(
            value = inputText,
            onValueChange = { onValueChanged(it) },
            modifier = modifier,
            textStyle = TextStyle(color = Color2.textColor, fontSize = 16.sp, textAlign = TextAlign.Left),
            placeholder = {
                Text(label, color = Color(0xFF999999), fontSize = 16.sp, textAlign = TextAlign.Start)
            },
            leadingIcon = leadingIcon,
            trailingIcon = {
                if(trailingAlwaysVisible){
                    trailingIcon?.invoke()
                } else if(inputText.isNotEmpty() && trailingIcon!=null){
                    trailingIcon.invoke()
                }
            },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color2.textColor,
                disabledTextColor = Color2.textColor,
                backgroundColor = Color2.fieldColor,
                cursorColor = Color(0xFF999999),
                errorCursorColor = Color(0xFF999999),
            ),
        )
        // supportingText cannot be null here, so this is only an emptiness check, and an empty
        // string draws no row at all.
        if (!supportingText.isNullOrEmpty()) {
            // Reusing the field's modifier means any size or padding applied to the field is
            // applied to this row as well.
            Row(modifier = modifier) {
                Text("$supportingText", color = Color2.supportColor, fontSize = 12.sp)
            }
        }
    }
}
