/*
 * A shared click callback of type (MenuBean) -> Unit whose body is empty.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import com.wy.gxyibaoapplication.bean.MenuBean

val MyMenuGridLayoutOnClick: (menuBean: MenuBean) -> Unit = {

}
