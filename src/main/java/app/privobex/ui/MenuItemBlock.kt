/*
 * Draws a MenuCard for the menu, passing updateFlags with its lowest bit set; for example, 4
 * becomes 5.
 */
package app.privobex.ui

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.MenuBean

@Composable
fun MenuItemBlock(
    menu: MenuBean,
    index: Int,
    onClick: () -> Unit,
    updateFlags: Int,
    defaultFlags: Int
) {
    MenuCard(menu, index, onClick, updateFlags or 1, defaultFlags)
}
