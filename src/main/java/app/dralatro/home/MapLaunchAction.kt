/*
 * A no-argument callback that hands the hospital's coordinate, tagged ZQ_BAIDU_MAP, to c_2.c().g.
 * It does nothing when the coordinate is null or empty.
 */
package app.dralatro.home

import app.hospital3.HospitalInfo
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import uh.c_2

class MapLaunchAction(private val payload: HospitalInfo) : Function0<Unit> {
    override fun invoke() {
        if (!payload.coordinate.isNullOrEmpty()) {
            c_2.c().g(EventBusPostData(eventCode = EventBusEnum.ZQ_BAIDU_MAP, t = payload.coordinate))
        }
    }
}
