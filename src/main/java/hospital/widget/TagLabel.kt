package hospital.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One label of a pharmacy, drawn as a small rounded tag.
 */
@Composable
fun TagLabel(text: String) {
    Text(
        text,
        modifier = Modifier
            .background(Color(0xFFE5F3FF), shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color(0xFF326EE7),
        fontSize = 11.sp
    )
}
