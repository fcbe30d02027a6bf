package talriro

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel

/** Loads the hospital list into the view model, keeping the loading flag set meanwhile. */
class HospitalListLoader(private val viewModel: TalriRoViewModel) {
    suspend fun load() {
        viewModel.isRefreshing.value = true
        try {
            val res = viewModel.talriRoRepository.getGHHospitalListData()
            // Null data leaves the list already in hospitalListData unchanged.
            res.data?.let { viewModel.hospitalListData.value = it }
        } catch (e: Exception) {
            throw e
        } finally {
            // Runs on success and on a thrown exception, so isRefreshing is cleared either way.
            viewModel.isRefreshing.value = false
        }
    }
}
