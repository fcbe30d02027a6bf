/*
 * When the item's coordinate is neither null nor empty, this passes c_2.c().g an EventBusPostData
 * tagged ZQ_BAIDU_MAP that carries the coordinate; otherwise it does nothing.
 */
package app.hospital3

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import uh.c_2

 class PostBaiduMapAction(
     private val item: RecommendHospital
 ) : Function0<Unit> {
     override fun invoke() {
         if (!item.coordinate.isNullOrEmpty()) {
             c_2.c().g(
                 EventBusPostData(
                     EventBusEnum.ZQ_BAIDU_MAP,
                     item.coordinate
                 )
             )
         }
     }
 }
