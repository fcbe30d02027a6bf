package app.dralatro.home

import com.wy.gxyibaoapplication.bean.MenuBean

/**
 * 菜单项内容类型Lambda
 */
class MenuItemKeyLambda(
    private val items: List<MenuBean>
) : (Int) -> Any? {

    /**
     * Used as the content-type lambda. An index outside items throws.
     */
    override fun invoke(index: Int): Any? {
        // the item is looked up, but every item has the same (null) content type
        items[index]
        return null
    }
}
