/*
 * Loads the hospital list into the view model, setting its loading flag to true for the duration
 * of the request.
 */
package app.talriro

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel

class HospitalListViewModelCoroutine(private val viewModel: TalriRoViewModel) {
    suspend fun run() {
        viewModel.loading.value = true
        try {
            val result = viewModel.repository.fetchHospitalList()
            val data = result.data
            // Null data keeps the previous list, and the finally block clears loading even if the
            // fetch throws.
            if (data != null) {
                viewModel.resultList.value = data
            }
        } finally {
            viewModel.loading.value = false
        }
    }
}
