/*
 * Stateless Compose input widgets, plus the title and body text composables they use for labels
 * and hints. LoginEdit puts a single-line TextField over an optional red error line.
 * SearchEditView fills in colors and a keyboard type, then hands off to the private
 * BasicLabelEditView, which draws its label with MediumTitle and its hint with TextContent; both
 * end in Title. The text is always passed in and each edit goes back out through onValueChanged,
 * so the caller must store the new value for the field to change.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.placeholder.material.placeholder
import com.wy.gxyibaoapplication.compose_ui.theme.AppTheme
import com.wy.gxyibaoapplication.compose_ui.theme.h5
import com.wy.gxyibaoapplication.compose_ui.theme.h6

/**
 * 用户登录输入框组件
 *
 * @param modifier
 * @param hintText
 * @param inputText
 * @param onValueChanged
 * @param keyboardType
 * @param isError
 * @param errMsg
 * @param leadingIcon  左侧图标
 * @param alwayShowtrailingIcon  是否一直显示右侧图标
 * @param trailingIcon  右侧图标
 * @param isHideKeyboard
 */
@Composable
fun LoginEdit(
    modifier: Modifier = Modifier,
    hintText: String = "",
    inputText: String,
    onValueChanged: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    isError: Boolean = false,
    errMsg: String? = "",
    leadingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    alwayShowtrailingIcon: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    isHideKeyboard: Boolean = false
) {
    // The Column stacks the field and the optional error message vertically.
    Column {
        // The field shows inputText exactly as given, so typing changes nothing on screen until
        // the caller updates inputText from onValueChanged.
        TextField(
            value = inputText,
            onValueChange = {
                onValueChanged.invoke(it)
            },
            modifier = modifier,
            readOnly = false,
            textStyle = TextStyle(Color.Black, 16.sp, textAlign = TextAlign.Left),
            label = null,
            placeholder = {
                Text(
                    text = hintText,
                    color = Color(0XFF999999),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start
                )
            },
            leadingIcon = leadingIcon,
            trailingIcon = {
                if (alwayShowtrailingIcon) {
                    // With alwayShowtrailingIcon set, the icon is drawn even on an empty field; a
                    // null trailingIcon draws nothing in either branch.
                    trailingIcon?.invoke()
                } else {
                    // Otherwise the icon only appears once the input has at least one character,
                    // so a clear button stays hidden on an empty field.
                    if (inputText.length > 0) {
                        trailingIcon?.invoke()
                    }
                }

            },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = ImeAction.Next
            ),
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.White,
                cursorColor = Color.Black,
                focusedBorderColor = Color.Black,
                unfocusedBorderColor = Color(0XFF999999),
                placeholderColor = Color(0XFF999999),
            ),
        )

        // errMsg defaults to "", so the message row only appears when the caller passes real text;
        // isError on its own only switches the TextField to its error styling.
        if (!errMsg.isNullOrEmpty()) {
            // The row reuses the field's modifier, so any width or padding given to the field also
            // applies to the message.
            Row(modifier) {
                Text(
                    text = errMsg,
                    color = Color.Red,
                    fontSize = 12.sp,
                )
            }
        }
    }
}


/**
 * 带清空功能文本输入框
 *
 * @param text
 * @param labelText
 * @param hintText
 * @param onValueChanged
 * @param onDeleteClick
 * @param modifier
 * @param isPassword
 */
@Composable
fun SearchEditView(
    text: String,
    labelText: String,
    hintText: String?,
    onValueChanged: (String) -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPassword: Boolean = false
) {
    // A null hint becomes an empty string because BasicLabelEditView takes a non-null hint.
    val mHintText = hintText ?: ""

    // isHideKeyboard is not passed, so the default of true applies and any IME action on this
    // field hides the keyboard.
    BasicLabelEditView(
        modifier = modifier,
        text = text,
        labelText = labelText,
        labelTextColor = AppTheme.colors.mainColor,
        hintText = mHintText,
        inputTextColor = Color.Black,
        inputCursorColor = Color.Black,
        deleteIconColor = Color.Black,
        onValueChanged = {
            onValueChanged.invoke(it)
        },
        onDeleteClick = {
            onDeleteClick.invoke()
        },
        borderColor = Color(0XFFF7F7F7),
        keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text
    )
}

/**
 * 编辑框控件
 *
 * @param modifier
 * @param text
 * @param labelText
 * @param labelTextColor
 * @param hintText
 * @param deleteIconColor
 * @param onValueChanged
 * @param onDeleteClick
 * @param inputCursorColor
 * @param inputTextColor
 * @param borderColor
 * @param keyboardType
 * @param isHideKeyboard
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BasicLabelEditView(
    modifier: Modifier = Modifier,
    text: String,
    labelText: String,
    labelTextColor: Color = AppTheme.colors.textPrimary,
    hintText: String = "",
    deleteIconColor: Color = AppTheme.colors.themeUi,
    onValueChanged: (String) -> Unit,
    onDeleteClick: () -> Unit,
    inputCursorColor: Color = AppTheme.colors.themeUi,
    inputTextColor: Color = AppTheme.colors.textPrimary,
    borderColor: Color = AppTheme.colors.textSecondary,
    keyboardType: KeyboardType = KeyboardType.Text,
    isHideKeyboard: Boolean = true
) {
    // The text input service can be null here; the safe call in the keyboard action then does
    // nothing.
    val softKeyboardController = LocalTextInputService.current
    val textSize = 14.sp;
    val mediumTextField = TextStyle(Color.Black, textSize)
    // The caller's modifier is applied first, then full width, content height and 5dp of
    // horizontal padding are added after it.
    val mediumTextFieldModifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = 5.dp)
        .pointerInteropFilter {
            // Returning false leaves every MotionEvent unconsumed, so the TextField underneath
            // still gets its touches.
            false
        }
    // Focused and unfocused borders share borderColor, so the outline does not change when the
    // field gains focus.
    val textFieldColorsColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = inputTextColor,
        cursorColor = inputCursorColor,
        focusedBorderColor = borderColor,
        unfocusedBorderColor = borderColor,
        placeholderColor = AppTheme.colors.textSecondary
    )

    //键盘
    val keyboardActions= if (isHideKeyboard) {
        // This handler runs for every IME action, including the Next set below, and only hides the
        // keyboard instead of running the default Next behaviour.
        KeyboardActions {
            //隐藏键盘
            softKeyboardController?.hideSoftwareKeyboard()
        }
    } else {
        // With hiding turned off, the IME actions keep their default behaviour.
        KeyboardActions.Default
    }
    //软键盘
    val keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next)

    // Label and hint come from MediumTitle and TextContent, so they take the h5 and h6 theme sizes
    // rather than the 14sp input style.
    TextField(
        value = text,
        onValueChange = {
            onValueChanged.invoke(it)
        },
        modifier = mediumTextFieldModifier,
        textStyle = mediumTextField,
        label = {
            MediumTitle(labelText, Modifier.padding(bottom = 10.dp), labelTextColor)
        },
        placeholder = {
            TextContent(hintText)
        },
        leadingIcon = null,
        trailingIcon = {
            if (text.isNotEmpty()) {
                // The clear icon only shows for non-empty text, and tapping it only calls
                // onDeleteClick, so emptying the text is left to the caller.
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            onDeleteClick.invoke()
                        },
                    tint = deleteIconColor
                )
            }
        },

        isError = false,
        //输入模式
        keyboardOptions = keyboardOptions,
        //键盘动作
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        colors = textFieldColorsColors
    )
}

/**
 * 中号标题控件
 *
 * @param title
 * @param modifier
 * @param color
 * @param isLoading
 * @param textAlign
 */
@Composable
fun MediumTitle(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    textAlign: TextAlign = TextAlign.Start,
    isLoading: Boolean = false
) {
    // The font size is fixed at h5, and Title's defaults keep it to one line that ends with an
    // ellipsis when it overflows.
    Title(
        title = title,
        modifier = modifier,
        fontSize = h5,
        color = color,
        textAlign = textAlign,
        isLoading = isLoading
    )
}

/**
 * 标题控件
 *
 * @param title
 * @param modifier
 * @param fontSize
 * @param color
 * @param fontWeight
 * @param maxLine
 * @param textAlign
 * @param isLoading
 */
@Composable
fun Title(
    title: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    color: Color = AppTheme.colors.textSecondary,
    fontWeight: FontWeight? = FontWeight.Normal,
    maxLine: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
    isLoading: Boolean = false
) {
    // While isLoading is true, the placeholder modifier covers the text with a block in the
    // theme's placeholder color; when it is false, the text draws normally.
    val placeholderModifier = modifier.placeholder(
        visible = isLoading,
        color = AppTheme.colors.placeholder,
    )
    // The text is cut at maxLine lines with an ellipsis; with the default of 1, a long title shows
    // as one line ending in "…".
    Text(
        title,
        placeholderModifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLine
    )
}

/**
 * 内容控件
 *
 * @param text
 * @param modifier
 * @param color
 * @param maxLines
 * @param textAlign
 * @param canCopy
 * @param isLoading
 */
@Composable
fun TextContent(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textSecondary,
    maxLines: Int = 99,
    textAlign: TextAlign = TextAlign.Start,
    canCopy: Boolean = false,
    isLoading: Boolean = false
) {
    // canCopy wraps the text in a SelectionContainer so the user can long-press to select and copy
    // it.
    if (canCopy) {
        SelectionContainer {
            Title(
                text,
                modifier,
                h6,
                color,
                maxLine = maxLines,
                textAlign = textAlign,
                isLoading = isLoading
            )
        }
    } else {
        // Without copying, the same h6 Title is drawn, allowing up to 99 lines by default, so long
        // body text wraps instead of being cut to one line.
        Title(
            text,
            modifier,
            h6,
            color,
            maxLine = maxLines,
            textAlign = textAlign,
            isLoading = isLoading
        )
    }
}
