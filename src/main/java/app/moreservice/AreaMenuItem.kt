/*
 * Draws one entry of an area menu inside a lazy list. Each item remembers its own offset state,
 * starting at 0, which a launched effect hands to syncMenuOffset along with both list references.
 * The entry counts as selected when offset plus index equals selectedIndex, which gives it a white
 * background and blue text. Clicks go to AreaMenuSelectAction with the scope, the list-state
 * reference, the index and that same offset state.
 */
package app.moreservice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class AreaMenuItem(
    private val index: Int,
    private val menuList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    private val areaList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    private val selectedIndex: State<Int>,
    private val scope: CoroutineScope,
    private val itemState: Ref.ObjectRef<LazyListState>,
    private val menuBean: AreaMenuBean2
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
              val tmpState = remember {
                  mutableStateOf(
                      0
                  )
              }
            // Keyed on Unit, so syncMenuOffset runs once when the item enters composition, not on
            // each recomposition; until it changes tmpState, the highlight test uses offset 0.
            LaunchedEffect(Unit) {
                syncMenuOffset(menuList, areaList, tmpState)
            }
            // Example: with index 3 and tmpState 0, selectedIndex 3 makes the row white, while
            // selectedIndex 4 leaves it grey 0xFFF4F4F4.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = if ((tmpState.value + index) == selectedIndex.value) Color(0xFFFFFFFF) else Color(0xFFF4F4F4))
                    .clickable(onClick = AreaMenuSelectAction(scope, itemState, index, tmpState)),
                verticalArrangement = a0.d_2.c,
                horizontalAlignment = w0.a_2.a_3.l,
            ) {
                // Only the first item draws this extra header box, so it scrolls away with that
                // item.
                if (index == 0) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = Color(0xFFFFFFFF))
                            .padding(vertical = 10.dp),
                        contentAlignment = w0.a_2.a_3.e,
                    ) {
                        Text(
                            text = if ("其他" == "null" || "其他" == "NULL") "" else "其他",
                            color = b1.m1_2.b,
                            fontSize = 14.sp,
                            fontWeight = c2.p.g,
                        )
                    }
                }
                      Spacer(modifier = Modifier.padding(vertical = 8.dp))
                      // If menuName is null, toString() gives "null", which the check below then
                      // shows as empty text.
                      val menuName = menuBean.menuName.toString()
                      Text(
                          text = if (menuName == "null" || menuName == "NULL") "" else menuName,
                          color = if ((tmpState.value + index) == selectedIndex.value) Color(0XFF3B71E8) else b1.m1_2.b,
                          fontSize = 14.sp,
                      )
                      Spacer(modifier = Modifier.padding(vertical = 8.dp))
            }



    }

}
