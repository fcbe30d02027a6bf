package app.privobex.screens

import app.network.ApiHolder

/** 首页公告数据加载，返回接口原始响应。 */
suspend fun loadHomeNotices(): Any? = ApiHolder.service.getPlatformNotices()
