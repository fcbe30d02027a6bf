package talriro

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel

/** Loads the hospital list into the view model, keeping the loading flag set meanwhile. */
class HospitalListLoader(private val viewModel: TalriRoViewModel) {
    suspend fun load() {
        viewModel.loadingState.value = true
        try {
            val res = viewModel.talriRoRepository.fetchHospitalList()
            // Null data leaves the list already in doctorListState unchanged.
            res.data?.let { viewModel.doctorListState.value = it }
        } catch (e: Exception) {
            throw e
        } finally {
            // Runs on success and on a thrown exception, so loadingState is cleared either way.
            viewModel.loadingState.value = false
        }
    }
}
