/*
 * Holds one composable lambda used as a lazy list item: a grey hint centred between two thin
 * dividers. As a val in an object, the same lambda instance is reused each time the item is
 * composed.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shared composable lambda for the hospital search list: a divider row with a
 * "more local hospitals coming" hint.
 */
object ComposableSingletonsMoreHospitalSearchKt {
  internal val moreHospitalsComingRow: @Composable LazyItemScope.() -> Unit = { 
  Row(verticalAlignment = Alignment.CenterVertically){
        // Horizontal padding on an empty Spacer applies to both sides, so this leaves a 14dp gap
        // at the edge.
        Spacer(modifier = Modifier.padding(horizontal = 7.dp))
        // Both dividers take weight 1f, so they split the leftover width equally and the text
        // stays centred.
        Divider(
            modifier = Modifier
                .weight(1f),color = Color(0xffEEEEEE))
        
        // 2dp on each side leaves a 4dp gap between the divider and the text.
        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
        Text(text = "本地医院持续接入中", color = Color(0xffD2D2D2), fontSize = 10.sp)
        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
        Divider(
            modifier = Modifier
                .weight(1f),color = Color(0xffEEEEEE))
        // Mirrors the leading Spacer so the row stays symmetric.
        Spacer(modifier = Modifier.padding(horizontal = 7.dp))
    }
  }
        
}
