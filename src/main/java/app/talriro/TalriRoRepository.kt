/*
 * Fetches the online-registration hospital list through the inherited request helper.
 */
package app.talriro

import app.http.BaseRepository
import app.network.ApiHolder

class TalriRoRepository : BaseRepository() {
    suspend fun fetchHospitalList() = request(
        { ApiHolder.apiService.listOnlineRegHospitals() },
        { }
    )
}
