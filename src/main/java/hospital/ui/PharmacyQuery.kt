package hospital.ui

import com.wy.gxyibaoapplication.net.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 推荐药店：保存最新一次搜索的条件，并按条件分页请求药店列表。
 */
class PharmacyQuery {
    //最新的查询文本
    var searchText: String? = ""
    //最新的地区id
    var areaId: String? = ""
    //最新的药店类型
    var type: String? = ""
    //最新的标签
    var label: String? = ""
    //最新的行政区划
    var administrativeArea: String? = ""

    /**
     * Each pharmacy copies the image base URL from the same reply's params. A code other than
     * "200" goes to [businessError]; the reply is returned whatever its code.
     */
    suspend fun loadPharmacies(
        baseUrl: String,
        pageNo: String,
        pageSize: String,
        searchText: String,
        areaId: String,
        type: String,
        label: String,
        administrativeArea: String,
        businessError: (DrugstoreListResult) -> Unit = {}
    ): DrugstoreListResult? = withContext(Dispatchers.IO) {
        val res = RetrofitManager.requestApiService.getDrugstoreList(
            baseUrl,
            pageNo = pageNo,
            pageSize = pageSize,
            areaId = areaId,
            name = searchText,
            type = type,
            label = label,
            administrativeArea = administrativeArea
        )
        res.list?.forEach { it.imageBaseUrl = res.params?.showUrl.orEmpty() }
        if (res.code != "200") businessError(res)
        res
    }
}
