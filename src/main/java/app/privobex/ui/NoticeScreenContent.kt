/*
 * Emits a padded full-width column made of a title row, then either a menu grid or a fixed-size
 * placeholder box. The choice depends on whether the list in noticesState holds at least one
 * MenuBean. Every layout node goes through the same sequence: read density, layout direction and
 * view configuration through composer.G, check the type returned by composer.v(), make the
 * composer.l or composer.z() call, then apply the measure policy and those values. Grid cells come
 * from MenuGridItemContent, which receives the stored navController.
 */
package app.privobex.ui

import androidx.compose.ui.platform.j4_2
import app.grid.MenuGridKt
import app.layout.LayoutNodeUpdater
import com.wy.gxyibaoapplication.bean.MenuBean
import kotlin.jvm.internal.Ref

class NoticeScreenContent(
    val noticesState: Ref.ObjectRef<l0.b3_2<ArrayList<MenuBean>?>>,
    val navController: e4.w_2
) : (Any?, Any?) -> Any? {
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as l0.g_2
        // When the changed bits masked with 0xb equal 2 and composer.s() is true, only
        // composer.x() runs and nothing below is emitted. For example, changed = 6 gives 6 and 0xb
        // = 2.
        if (((changedObj as Number).toInt() and 0xb) == 2 && composer.s()) {
            composer.x()
        } else {
            val modifier = w0.i_2.a_2.a
            val fillWidth = a0.s1_2.h(modifier)
            val padding = 12f
            val columnModifier = a0.c1_2.f(fillWidth, padding, padding)

            // Outer column node
            composer.e(-483455358)
            val columnPolicy = a0.o_2.a(a0.d_2.c, w0.a_2.a_3.k, composer)
            composer.e(-1323940314)
            val localDensity = androidx.compose.ui.platform.h1_2.e_4
            val density = composer.G(localDensity) as j2.c_2
            val localLayoutDirection = androidx.compose.ui.platform.h1_2.k_3
            val layoutDirection = composer.G(localLayoutDirection) as j2.k_2
            val localViewConfiguration = androidx.compose.ui.platform.h1_2.o_3
            val viewConfiguration = composer.G(localViewConfiguration) as j4_2
            val nodeFactory = r1.a_2.a_3.b_4
            val columnMaterializer = p1.p.b(columnModifier)
            // If composer.v() returns anything other than an l0.d_2, a2_2.e() is called and an
            // exception is thrown, so no node below is built in that case.
            if (composer.v() !is l0.d_2) {
                androidx.compose.ui.platform.a2_2.e()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.z()
            }
            composer.t()
            // These four r1.a_2.a_3 setters are looked up once here and reused for the title row
            // and the placeholder box.
            val setMeasurePolicy = r1.a_2.a_3.e_4
            g0.v2_2.k(composer, columnPolicy, setMeasurePolicy)
            val setDensity = r1.a_2.a_3.d_4
            g0.v2_2.k(composer, density, setDensity)
            val setLayoutDirection = r1.a_2.a_3.f
            g0.v2_2.k(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = r1.a_2.a_3.g
            // The view configuration goes through a0.u1_2.d rather than g0.v2_2.k, and that result
            // is passed with the column materializer to g1_2.e.
            androidx.fragment.app.g1_2.e(
                0,
                columnMaterializer,
                a0.u1_2.d(composer, viewConfiguration, setViewConfiguration, composer),
                composer,
                2058660585,
                -1163856341
            )

            // Title row
            val centerVertically = w0.a_2.a_3.i
            composer.e(693286680)
            val rowPolicy = a0.k1_2.a(a0.d_2.a, centerVertically, composer)
            composer.e(-1323940314)
            // The row reads density, direction and configuration again through composer.G instead
            // of reusing the column's values.
            val rowDensity = composer.G(localDensity) as j2.c_2
            val rowLayoutDirection = composer.G(localLayoutDirection) as j2.k_2
            val rowViewConfiguration = composer.G(localViewConfiguration) as j4_2
            val rowMaterializer = p1.p.b(modifier)
            if (composer.v() !is l0.d_2) {
                androidx.compose.ui.platform.a2_2.e()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.z()
            }
            // setNodeProperties receives the same four value and setter pairs that the column
            // applied one call at a time, each preceded by the composer.
            androidx.fragment.app.g1_2.e(
                0,
                rowMaterializer,
                LayoutNodeUpdater.setNodeProperties(
                    composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity,
                    composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration,
                    setViewConfiguration, composer
                ),
                composer,
                2058660585,
                -678309503
            )
            // The title is a fixed string at size 14 in b1.m1_2.b. It is followed by a0.v1_2.b and
            // an a0.w1_2.b element whose modifier carries 7f.
            i0.j6_2.c(
                "公共查询", null, b1.m1_2.b, j2.m_2.e(14), null, c2.p.g, null, 0L, null, null, 0L, 0,
                false, 0, null, null, composer, 200070, 0, 65490
            )
            a0.v1_2.b(composer)
            a0.w1_2.b(a0.c1_2.g(modifier, 0f, 7f, 1), composer, 6)

            // Menu list, or an empty-state box when there is nothing to show
            val notices = noticesState
            // The grid needs a non-null list with size above 0, so null and an empty list both
            // fall through to the placeholder. For example, an empty ArrayList has size 0 and
            // shows the box.
            if (notices.element.value != null && notices.element.value!!.size > 0) {
                composer.e(-1430960456)
                // The list is passed with 4, the result of a0.q_2.b(1f), the shared grid
                // decoration, and a content lambda that s0.b_2.b builds from MenuGridItemContent.
                MenuGridKt.MenuGrid(
                    notices.element.value!!,
                    4,
                    null,
                    a0.q_2.b(1f),
                    GxybComposableSingletons.menuGridDecoration,
                    s0.b_2.b(composer, 492422097, MenuGridItemContent(navController)),
                    composer,
                    221240,
                    4
                )
                composer.E()
            } else {
                composer.e(-1430960012)
                val center = w0.a_2.a_3.e
                // The box starts from the same full-width modifier as the column and adds 80f
                // through a0.s1_2.i, so the empty state keeps a fixed size.
                val boxModifier = a0.s1_2.i(a0.s1_2.h(modifier), 80f)
                val boxPolicy = a0.u0_2.b(composer, 733328855, center, false, composer, -1323940314)
                val boxDensity = composer.G(localDensity) as j2.c_2
                val boxLayoutDirection = composer.G(localLayoutDirection) as j2.k_2
                val boxViewConfiguration = composer.G(localViewConfiguration) as j4_2
                val boxMaterializer = p1.p.b(boxModifier)
                if (composer.v() !is l0.d_2) {
                    androidx.compose.ui.platform.a2_2.e()
                    throw NullPointerException()
                }
                composer.r()
                if (composer.m()) {
                    composer.l(nodeFactory)
                } else {
                    composer.z()
                }
                androidx.fragment.app.g1_2.e(
                    0,
                    boxMaterializer,
                    LayoutNodeUpdater.setNodeProperties(
                        composer, composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity,
                        composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration,
                        setViewConfiguration, composer
                    ),
                    composer,
                    2058660585,
                    -2137368960
                )
                val fontSize = j2.m_2.e(12)
                // The placeholder is a fixed string at font size 12 in b1.m1_2.c.
                i0.j6_2.c(
                    "暂无服务", null, b1.m1_2.c, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, null, null, composer, 3462, 0, 65522
                )
                // The box branch ends with this fixed order: two composer.E(), one composer.F(),
                // then three composer.E(). The grid branch ends with a single composer.E().
                composer.E()
                composer.E()
                composer.F()
                composer.E()
                composer.E()
                composer.E()
            }
            // a0.v1_2.b runs after either branch, just as it did after the title row.
            a0.v1_2.b(composer)
        }
        return Unit
    }
}
