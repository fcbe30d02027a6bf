/*
 * Wraps one NavigationHelper.openMenu call so the menu can be opened later as a no-argument
 * function.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import navigation.NavigationHelper

class AddMenuAction(private val menuBean: MenuBean, private val context: e4.w_2) :
    () -> Unit {
    override fun invoke(): Unit {
        NavigationHelper.openMenu(menuBean, context)
    }
}
