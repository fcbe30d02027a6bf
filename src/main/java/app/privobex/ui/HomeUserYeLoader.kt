/*
 * Requests HomeUserYeCoroutine(userId) through the repository and stores the result in homeUserYe.
 */
package app.privobex.ui

import app.network.request
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel

suspend fun HomeViewModel.loadHomeUserYe(userId: String) {
    val result = repository.request(HomeUserYeCoroutine(userId))
    homeUserYe.value = result
}
