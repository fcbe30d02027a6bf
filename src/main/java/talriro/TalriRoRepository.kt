/*
 * Fetches the hospital list by passing the service call and HospitalListCallback, as onNoData, to
 * the inherited request helper, and returns its response.
 */
package talriro

import app.network.RepositoryProvider
import app.network2.BaseRepository
import com.beltadex.lib_common.bean.BaseHttpResponse

class TalriRoRepository : BaseRepository() {
    suspend fun fetchHospitalList(): BaseHttpResponse<ArrayList<HospitalBean>> {
        return request(
            apiCall = { RepositoryProvider.apiService.onlineRegHospitalList() },
            onNoData = HospitalListCallback
        )
    }
}
