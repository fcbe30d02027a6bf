/*
 * Takes a modifier, a composer and change flags. Keeps one interaction source across runs, and
 * returns whatever x.v_2.c builds from that source and a LoginCheckedAction for sheetState and
 * hospital.
 */
package app.home.compose

import data.HospitalItem

class CardClickModifier(
    sheetState: wd.d_2,
    val hospital: HospitalItem
) : yl.n_2(3), xl.q_2 {

    /**
     * Kept as wd.a_2 because LoginCheckedAction takes that type.
     */
    val sheetState: wd.a_2 = sheetState

    override fun C(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = o as w0.i_2
        val composer = o1 as l0.g_2
        val remembered = x.j_2.a(o2 as Number, modifier, "\$this\$composed", composer, 1472837430, -492369756)
        // Create the interaction source on first composition
        val interactionSource = if (remembered === l0.g_2.a_2.a) x.w_2.a(composer) else remembered
        composer.E()
        val clickable = x.v_2.c(modifier, interactionSource as z.l_2, null, false, null, LoginCheckedAction(sheetState, hospital), 28)
        composer.E()
        return clickable
    }
}
