/*
 * Renders one tag button per area in the held list, and gives each button a click action that
 * closes the menu and then passes that area to chooseItem.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.SzyxAreaBean
import kotlin.jvm.internal.Ref

@Composable
fun ArearDropdownMenuContent(
    arearList: Ref.ObjectRef<State<ArrayList<SzyxAreaBean>?>>,
    onDismiss: (open: Boolean) -> Unit,
    chooseItem: (bean: SzyxAreaBean) -> Unit
) {
    // The state is read through the Ref when this runs, and a null list renders no buttons.
    arearList.element.value?.forEach { bean ->
        tagButton(
            bean = bean,
            onClick = ArearDropdownMenuItemAction(
                onDismiss = onDismiss,
                chooseItem = chooseItem,
                bean = bean
            )
        )
    }
}
