/*
 * Builds a labelled text field: a bold label, a white Material TextField, and an optional red
 * error line below it. No text state is kept here. Each edit goes to onValueChanged, and the
 * caller must pass the new value back as inputText. The lambda passed as trailing becomes the
 * field's leading icon, and leading becomes the trailing icon. Whether that trailing icon shows
 * depends on singleLine and on whether any text has been entered.
 */
package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.material.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.TextStyle
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * maxLength is used as the keyboard type and enabled turns on error styling. The TextField is
 * always single-line; the singleLine parameter only controls when the trailing icon appears.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    label: String = "",
    hint: String = "",
    inputText: String,
    onValueChanged: (String) -> Unit,
    maxLength: KeyboardType = KeyboardType.Text,
    enabled: Boolean = false,
    errorText: String? = "",
    trailing: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
    leading: (@Composable () -> Unit)? = null,
    readOnly: Boolean = false,
) {

    Column {
        // The label is always composed, even when empty, and gets its own 27 dp start padding
        // instead of the caller's modifier.
        Text(
            text = label,
            modifier = Modifier.padding(start = 27.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        TextField(
            value = inputText,
            onValueChange = {
                onValueChanged(it)
            },
            modifier = modifier,
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Left
            ),
            placeholder = {
                Text(
                    text = hint,
                    color = Color(0xFF999999),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start
                )
            },
            leadingIcon = trailing,
            trailingIcon = {
                // singleLine 为 true 时始终显示，否则仅在已有输入时显示
                if (singleLine) {
                    leading?.invoke()
                } else if (inputText.isNotEmpty()) {
                    leading?.invoke()
                }
            },
            isError = enabled,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = maxLength,
                imeAction = ImeAction.Next
            ),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.White,
                cursorColor = Color.Black,
                errorCursorColor = Color.Black,
                focusedIndicatorColor = Color(0xFF999999),
                unfocusedIndicatorColor = Color(0xFF999999)
            )
        )

        // The error row shows only for non-null, non-empty errorText, so the default empty string
        // hides it.
        if (!errorText.isNullOrEmpty()) {
            // The caller's modifier is reused here, so any width or padding given for the field
            // also applies to the error line.
            Row(modifier = modifier) {
                Text(
                    text = errorText ?: "",
                    color = Color.Red,
                    fontSize = 12.sp
                )
            }
        }
    }
}
