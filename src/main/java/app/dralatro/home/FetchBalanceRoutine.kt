package app.dralatro.home

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel

// Requests the account balance and publishes it to the balance state when present.
suspend fun HomeViewModel.fetchBalanceRoutine(
    cardNumber: String,
    applyManage: String,
    config: String,
    discover: String
) {
    // A null pelbeVik yields the string "null" as the base URL.
    val call = repository.request(
        globalRequest(
            pelbeVik?.baseUrl.toString(), cardNumber, applyManage, config, discover
        ), BaseResponseSink
    )
    val data = call.data
    // Null data leaves the previous balance in place.
    if (data != null) {
        userYeState.value = data
    }
}
