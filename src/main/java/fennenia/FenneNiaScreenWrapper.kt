package fennenia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Passes title and modifier unchanged to ShowPasswordLabel and holds no state itself.
 */
@Composable
fun FenneNiaScreenWrapper(
    title: String,
    modifier: Modifier = Modifier
) {
    ShowPasswordLabel(title, modifier)
}
