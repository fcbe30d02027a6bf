package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun customSearchEdit(
    inputText: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onDeleteClick: () -> Unit,
    searchClick: () -> Unit
) {
    // Stateless field: it shows only inputText, so the caller must store each value passed to
    // onValueChanged, or typing appears to do nothing.
    BasicTextField(
        value = inputText,
        onValueChange = onValueChanged,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onAny = {
            searchClick.invoke()
        }),
        singleLine = true,
        decorationBox = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .border(
                        width = 0.5.dp,
                        color = Color(0xFFF6F6F6),
                        RoundedCornerShape(18.dp)
                    )
                    .clip(RoundedCornerShape(18.dp))
                    .background(Color(0xFFF6F6F6)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Horizontal padding on an empty Spacer gives it 12dp of width (6dp per side).
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))

                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier.clickable { searchClick.invoke() },
                    tint = Color(0xFF999999)
                )

                // weight(1f) takes the remaining width, keeping the clear icon at the right edge.
                Box(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint shows only while the text is empty, the opposite condition to the
                    // clear icon below.
                    if (inputText == "") {
                        Text(
                            text = "请输入搜索内容...",
                            color = Color(0xFF999999),
                            fontSize = 14.sp
                        )
                    }
                    // The inner text field must be invoked here; if it were left out, nothing
                    // would be drawn or editable. It is drawn after the hint, so the two overlap
                    // at the start.
                    it()
                }
                Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                    if (inputText.isNotEmpty()) {
                        Icon(imageVector = Icons.Default.Clear,
                            contentDescription = null,
                            modifier = Modifier.clickable { onDeleteClick.invoke() },
                            tint = Color.Black
                        )
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 3.dp))
                }
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            }

        }
    )
}
