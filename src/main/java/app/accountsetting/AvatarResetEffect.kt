package app.accountsetting

import app.network.ApiHolder
import okhttp3.RequestBody

/**
 * 重置头像的请求块
 */
fun resetAvatarBlock(params: HashMap<String, RequestBody>): suspend () -> Any? = {
    ApiHolder.api.resetAvatar(params)
}
