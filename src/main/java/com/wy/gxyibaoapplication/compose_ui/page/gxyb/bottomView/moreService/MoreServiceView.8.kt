package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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

// Custom search field composable: a rounded input row with search and clear icons.
@Composable
private fun customSearchEdit(
                     inputText:String,
                     onValueChanged: (String) -> Unit,
                     modifier: Modifier = Modifier,


                     onDeleteClick:() -> Unit,
                     searchClick:() -> Unit
) {
    // The field keeps no state of its own: typed text only shows once the caller feeds it back as
    // inputText through onValueChanged.
    BasicTextField(
        value = inputText,
        onValueChange = { onValueChanged(it) },
        modifier = modifier,

        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = {
                searchClick()
            }
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .border(
                        0.5.dp,
                        Color(0xFFF6F6F6),
                        RoundedCornerShape(18.dp)
                    )
                    .clip(shape = RoundedCornerShape(18.dp))
                    .background(Color(0xFFF6F6F6)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start

            ) {
                // Horizontal padding on a Spacer applies to both sides, so this gap is 6 + 6 =
                // 12dp wide.
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Icon(
                    modifier = Modifier.clickable(onClick = searchClick),
                    imageVector = Icons.Filled.Search, contentDescription = null, tint = Color(0xFF999999)
                )
                // weight(1f) gives the text area all width left over, which keeps the clear icon
                // at the right end.
                Box(modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                    .fillMaxHeight()

                    , contentAlignment = Alignment.CenterStart) {
                    // The hint is drawn first, so the text field sits on top of it in the Box, and
                    // it disappears as soon as one character is entered.
                    if (inputText == ""){
                        Text(text = "请输入搜索内容...", color = Color(0xFF999999), fontSize = 14.sp)
                    }
                    // innerTextField is the actual editable text and must be called in the
                    // decoration box, or nothing can be typed or seen.
                    innerTextField()

                }
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start

                ) {
                    // The clear icon appears only for non-empty input, and onDeleteClick must
                    // empty inputText for it to go away.
                    if (inputText.length>0) {
                        Icon(
                            modifier = Modifier.clickable(onClick = onDeleteClick),
                            imageVector = Icons.Default.Clear, contentDescription = null, tint = Color(0xff000000)
                        )
                    }
                    // This gap is 3 + 3 = 6dp wide.
                    Spacer(modifier = Modifier.padding(horizontal = 3.dp))
                }
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            }
        }
    )
}
