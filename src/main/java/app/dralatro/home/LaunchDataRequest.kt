/*
 * Each invocation launches BigPageNavigationCoroutine with the navigation controller in the given
 * scope. It returns without waiting for that call to finish.
 */
package app.dralatro.home

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchDataRequest(
    private val scope: CoroutineScope,
    private val navController: NavController
) {
    operator fun invoke() {
        scope.launch {
            BigPageNavigationCoroutine(navController)
        }
    }
}
