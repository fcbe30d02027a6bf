/*
 * Suspending block that adds the sizes of two shared menu lists to an integer holder. Each list is
 * read from its Ref box's current element, and a null list is skipped. The second addition reads
 * the holder again, so it builds on the first: a holder at 0 with three area menus and five sub
 * menus goes to 3, then 8.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import l0.b3_2
import l0.l1_2

class MenuCountUpdater(
    val areaMenus: Ref.ObjectRef<b3_2<ArrayList<AreaMenuBean2>?>>,
    val subMenus: Ref.ObjectRef<b3_2<ArrayList<AreaMenuBean2>?>>,
    val countState: l1_2<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = areaMenus.element.value
        val areaMenuCount = value?.size
        if (areaMenuCount != null) {
            val count = SubMenuItemContent.readIndex(countState)
            val value2 = areaMenus.element.value!!
            val theCaiDanSizeInt = value2.size
            countState.let { totalCount ->
                totalCount.value =
                    theCaiDanSizeInt + count
            }
        }
        val value3 = subMenus.element.value
        val subMenuCount = value3?.size
        // With a null sub list the holder keeps the value set by the area step.
        if (subMenuCount != null) {
            val count2 = SubMenuItemContent.readIndex(countState)
            val value4 = subMenus.element.value!!
            val theSmallCaiDanSizeInt = value4.size
            countState.let { totalCount ->
                totalCount.value =
                    theSmallCaiDanSizeInt + count2
            }
        }
    }
}
