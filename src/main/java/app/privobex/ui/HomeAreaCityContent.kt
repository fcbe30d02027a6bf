/*
 * Calls AreaCityItem with the captured city bean, click handler and composer; the stored flags get
 * bit 1 set, and the incoming changed value is ignored.
 */
package app.privobex.ui

import com.wy.gxyibaoapplication.bean.HomeAreaCityBean

class HomeAreaCityContent(
    val cityBean: HomeAreaCityBean,
    val onClick: () -> Unit,
    val flags: Int,
) :  (l0.g_2, Int) -> Unit {
    override fun invoke(composer: l0.g_2, changed: Int) {
       AreaCityItem(cityBean,onClick,composer,flags or 1)

    }

}
