/*
 * A suspend block that can be given to launch; when it runs, it navigates to the "big_page" route
 * and does not use the scope.
 */
package app.dralatro.home

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class BigPageNavigationCoroutine(
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        navController.navigate("big_page")
    }
}
