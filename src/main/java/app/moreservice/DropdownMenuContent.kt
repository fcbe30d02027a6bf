/*
 * Draws the dropdown body as a full-width white Surface that hosts MenuItemsContent, passing along
 * the same menus state, NavController and expanded flag. The ColumnScope argument is ignored, so
 * the content lays itself out without the caller's column scope.
 */
package app.moreservice

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.MenuBean

class DropdownMenuContent(
    private val menus: State<ArrayList<MenuBean>?>,
    private val scope1: NavController,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        // Zero padding, corner radius and tonal elevation keep the Surface from adding inset,
        // rounding or an elevation tint, so only the white fill shows.
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp),
            shape = RoundedCornerShape(0.dp),
            color = Color.White,
            tonalElevation = 0.dp
        ) {
            MenuItemsContent(
                menus = menus,
                scope1 = scope1,
                expanded = expanded,
            ).invoke()
        }
    }
}
