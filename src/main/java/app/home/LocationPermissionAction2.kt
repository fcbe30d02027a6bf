package app.home

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import app.util2.isAccountBound
import app.util2.isDrTokenValid
import uh.c_2

/** Posts the location event once both account checks pass. */
internal object LocationPermissionAction2 : Function0<Unit> {
    override fun invoke() {
        // isDrTokenValid runs only after isAccountBound returns true; if either fails, no event is
        // posted.
        if (isAccountBound() && isDrTokenValid()) {
            c_2.c().g(EventBusPostData(EventBusEnum.CFLZ_BAIDU_LOCATION, ""))
        }
    }
}
