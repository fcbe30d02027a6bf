/*
 * Suspend body that calls ApiClient.homeApi.getNotification and returns its result. It passes the
 * token, a fixed "Authorization" argument, the user, region, page index, page size and "3". label
 * records progress: 0 makes the call, 1 returns the resumed result, and any other value throws
 * IllegalStateException.
 */
package app.home.compose

import api.ApiClient

@rl.e_2(c = "com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeRepository\$getHZNotification\$3", f = "HomeRepository.kt", l = [119], m = "invokeSuspend")
class NotificationFetchCoroutine(
    val accessToken: String,
    val userId: String,
    val regionCode: String,
    val pageIndex: String,
    val pageSize: String,
    completion: pl.d_2<in NotificationFetchCoroutine>?
) : rl.i_2(1, completion as pl.d_2<Any?>?), xl.l_2 {

    var label: Int = 0

    override fun e(o1: Any?): Any? {
        val completion = o1 as pl.d_2<in NotificationFetchCoroutine>
        // Each call builds a fresh instance for the given completion, so label starts at 0 and the
        // request is made once per run.
        return NotificationFetchCoroutine(accessToken, userId, regionCode, pageIndex, pageSize, completion).i(ll.o_2.a)
    }

    public override fun i(o1: Any?): Any? {
        var result = o1
        val suspended = ql.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b0.g0_2.h(result)
        } else {
            b0.g0_2.h(result)
            val api = ApiClient.homeApi
            // Set before the call so that, if getNotification suspends and later resumes this
            // object, i takes the state 1 branch and returns the delivered result.
            label = 1
            result = api.getNotification(accessToken, "Authorization", userId, regionCode, pageIndex, pageSize, "3", this)
            if (result === suspended) {
                return suspended
            }
        }
        return result
    }
}
