/*
 * On each invoke, passes c_2.c().g a new EventBusPostData tagged ZQ_CFLZ_BAIDU_LOCATION with an
 * empty string payload.
 */
package app.hospital3

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import uh.c_2

class PostZqCflzLocationAction : Function0<Unit> {
    override fun invoke() {
        c_2.c()
            .g(
                EventBusPostData(
                    EventBusEnum.ZQ_CFLZ_BAIDU_LOCATION,
                    ""
                )
            )
    }
}
