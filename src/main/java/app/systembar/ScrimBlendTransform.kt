package app.systembar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * 遮罩覆盖变换：在颜色上叠加半透明黑色遮罩
 */
val ScrimTransform: (Color) -> Color = { color ->
    ScrimColor.compositeOver(color)
}
