package app.home.compose

/**
 * Returns null for every index. menuList[index] still throws if index is out of range.
 */
class MenuKeyProvider(
    val menuList: List<*>
) : yl.n_2(1), xl.l_2 {

    override fun e(o: Any?): Any? {
        val index = (o as Number).toInt()
        menuList[index]
        return null
    }
}
