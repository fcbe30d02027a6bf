/*
 * Opens the "more" route for the selected recommendation tab: the hospital list when the tab state
 * is "1".
 */
package app.dralatro.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class MoreLinkClickAction(
    private val selectedTabState: MutableState<String>,
    private val navigator: NavController,
) : () -> Unit {
    override fun invoke() {
        // Any other value, including an empty string, falls through to the pharmacy route.
        if (selectedTabState.value == "1") {
            navigator.navigate("zq_recommonde_hospital_more")
        } else {
            navigator.navigate("zq_recommonde_pharmacy_more")
        }
    }
}
