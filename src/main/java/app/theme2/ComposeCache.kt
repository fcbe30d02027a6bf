/*
 * Keeps one shared composable lambda whose body ignores all four of its arguments.
 */
package app.theme2

import e4.h_2
import v.b0_2

object ComposeCache {
    /** 空的可组合内容块 */
    val contentBlock: s0.a_2 = s0.b_2.c(-2143581737, { _: b0_2, _: h_2, _: l0.g_2, _: Int -> }, false)
}
