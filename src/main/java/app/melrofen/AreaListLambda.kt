/*
 * Wraps the area-list API call as a suspend function object, so a caller can run the request later
 * without passing any arguments.
 */
package app.melrofen

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.SzyxAreaBean
import app.network.RepositoryProvider

/**
 * 区域列表请求接口
 */
class AreaListLambda : suspend () -> BaseHttpResponse<ArrayList<SzyxAreaBean>> {
        override suspend fun invoke(): BaseHttpResponse<ArrayList<SzyxAreaBean>> = RepositoryProvider.api.getSzyxAreas()
}
