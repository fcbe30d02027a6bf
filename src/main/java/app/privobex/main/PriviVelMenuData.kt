package app.privobex.main

import cf.b_2
import java.util.ArrayList

/**
 * menuList defaults to null, so every reader must go through a safe call.
 */
data class PriviVelMenuData(
        @b_2("imgUrl") val imgUrl: String = "",
        @b_2("largeMenu")
        val menuList: ArrayList<PriviVelMenu>? = null
    )
