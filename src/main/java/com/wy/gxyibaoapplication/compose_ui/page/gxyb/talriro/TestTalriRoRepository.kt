/*
 * Serves the hospital list from a constant JSON array that Gson parses after a three-second
 * suspension, still routed through BaseRepository.request; the other two inherited calls are
 * unchanged.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import javax.inject.Inject
import kotlinx.coroutines.delay

class TestTalriRoRepository @Inject constructor() : TalriRoRepository() {

    // Returns a fixed hospital list after a simulated delay instead of calling the API
    override suspend fun getGHHospitalListData(businessError: (BaseHttpResponse<ArrayList<HospitalBean>>) -> Unit) =
        request({
            // delay suspends the coroutine without blocking its thread, so callers wait as if on a
            // slow network.
            delay(3000L)
            // Five entries whose ids are JSON numbers; Gson reads them into the String id field.
            val hospitals =
                "[{\"id\":1,\"agencyId\":\"H45080200001\",\"branchNode\":\"\",\"icon\":\"\",\"hospitalName\":\"qqq医院\",\"createTime\":\"2022-05-30 11:51:49.0\"},{\"id\":2,\"agencyId\":\"H45080200002\",\"branchNode\":\"\",\"icon\":\"\",\"hospitalName\":\"A医院\",\"createTime\":\"2022-05-30 11:51:49.0\"},{\"id\":3,\"agencyId\":\"H45080200003\",\"branchNode\":\"\",\"icon\":\"\",\"hospitalName\":\"B医院\",\"createTime\":\"2022-05-30 11:51:49.0\"},{\"id\":4,\"agencyId\":\"H45080200004\",\"branchNode\":\"\",\"icon\":\"\",\"hospitalName\":\"C医院\",\"createTime\":\"2022-05-30 11:51:49.0\"},{\"id\":5,\"agencyId\":\"H45080200005\",\"branchNode\":\"\",\"icon\":\"\",\"hospitalName\":\"D医院\",\"createTime\":\"2022-05-30 11:51:49.0\"}]"

            // The TypeToken keeps the ArrayList<HospitalBean> element type, which erasure would
            // otherwise drop.
            BaseHttpResponse(
                "200",
                "successful!!",
                Gson().fromJson<ArrayList<HospitalBean>>(
                    hospitals,
                    object : TypeToken<ArrayList<HospitalBean>>() {}.type
                )
            )
        })
}
