/*
 * Navigates to the "more_search" route when invoked.
 */
package app.dralatro.home

import androidx.navigation.NavHostController

/**
 * 查看更多搜索Action Lambda
 */
class MoreSearchAction(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigate("more_search")
    }
}
