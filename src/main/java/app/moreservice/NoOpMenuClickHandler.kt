/*
 * A menu click handler that ignores the clicked menu and does nothing.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean

val NoOpMenuClickHandler: (MenuBean) -> Unit = {

}
