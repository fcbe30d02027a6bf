package notice

import com.beltadex.lib_common.bean.BaseHttpResponse

// 请求结果回调，不做额外处理
internal val NoticeCenterResponseHandler = { it: BaseHttpResponse<NoticeCenterData> ->
}
