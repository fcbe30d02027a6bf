/*
 * Composable that passes the state and the item to HospitalScreens.HospitalListSection, state
 * first.
 */
package app.hospital3

import androidx.compose.runtime.Composable
import e4.v_2

/**
 * 医院列表区块的重组入口。
 */
@Composable
fun HospitalItemContent(
    item: HospitalInfo,
    state: v_2
){
    HospitalScreens.HospitalListSection(state,item)
}
