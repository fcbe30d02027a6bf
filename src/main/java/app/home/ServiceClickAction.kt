/*
 * Navigation action for the service entry.
 */
package app.home

import app.util.navigateTo
import app.util2.isDoubleClick
import androidx.navigation.NavController

fun ServiceClickAction(navigator: NavController): () -> Unit = {
    if (!isDoubleClick()) {
        // Skipped when isDoubleClick() returns true.
        navigator.navigateTo("gxyb_fuwu")
    }
}
