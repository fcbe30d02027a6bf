/*
 * Builds the decoration for a search text field: a rounded grey bar holding a tappable search
 * icon, the input slot with a placeholder, and a clear icon. The hint value acts as the current
 * text. When it is empty the fixed placeholder shows behind the input, and when it has any
 * characters the clear icon appears. Taps on the two icons go through InvokeAction and RunAction
 * to the constructor callbacks.
 */
package hospital.ui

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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 医院搜索栏的输入框装饰。 */
class SearchFieldComposable(
    private val onSearchClick: () -> Unit,
    private val hint: String,
    private val onClearClick: () -> Unit,
) {

    /**
     * Takes the innerTextField slot that a text field's decoration supplies and places it in the
     * middle of the bar.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // A corner radius of 18.dp on a 35.dp-high row exceeds half the height (17.5dp), so the
        // ends are fully round; clipping before background keeps the fill inside the corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(35.dp)
                .border(0.5.dp, Color(0xFFF6F6F6), RoundedCornerShape(18.dp))
                .clip(RoundedCornerShape(18.dp))
                .background(Color(0xFFF6F6F6)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 6.dp of padding on both sides gives a 12dp start gap before the search icon.
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            // remember keyed on onSearchClick rebuilds the InvokeAction only when a different
            // callback arrives, so the click handler stays the same across recompositions.
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = remember(onSearchClick) { InvokeAction(onSearchClick) }),
                tint = Color(0xFF999999),
            )
            // weight(1f) gives the text area all the width left after the icons and spacers, and
            // CenterStart puts both the placeholder and the input at the left middle.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.CenterStart,
            ) {
                // 输入为空时显示占位文字
                if (hint == "") {
                    // Drawn before innerTextField, so the input is layered above it in the Box; it
                    // appears only while hint is exactly empty.
                    Text(text = "搜索医院", color = Color(0xFF999999), fontSize = 14.sp)
                }
                innerTextField()
            }
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The clear icon appears only when hint has at least one character, so "a" shows
                // it and "" hides it, the opposite of the placeholder test.
                if (hint.length > 0) {
                    // Color.Unspecified leaves the icon untinted, unlike the grey search icon; its
                    // click handler is cached in the same keyed way.
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = remember(onClearClick) { RunAction(onClearClick) }),
                        tint = Color.Unspecified,
                    )
                }
                // Always present, so a 6dp gap remains at the right even when the clear icon is
                // hidden.
                Spacer(modifier = Modifier.padding(horizontal = 3.dp))
            }
            // Adds a 12dp end gap that matches the 12dp start gap from the first spacer.
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        }
    }
}
