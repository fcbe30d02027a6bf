/*
 * Draws a 100 by 100 preview for each attached file, then an add tile, reading the list from
 * fileItems.a.value each time the body runs. Each preview sits in its own box node: gif files get
 * a freshly built image loader, and other files get a request built from their URI. A 20 by 20
 * delete icon carries FileDeleteModifier with the item's position. The trailing add tile carries
 * AddFileModifier with the scope, both boolean states, the list and the picker launcher.
 */
package app.feedback

import app.util.s1_2
import app.util.u1_2
import app.util.v1_2
import app.util.z0_2
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.platform.j4_2
import androidx.fragment.app.g1_2
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import g0.v0_2
import g0.v2_2
import i0.y4
import l0.b3_2
import l0.l1_2
import x.o1_2

class FileListContent(
    val fileItems: yl.a0_2<b3_2<List<UserIssueFile>>>,
    val viewModel: UserIssueViewModel,
    val scope: hm.g0_2,
    val loadingState: l1_2<Boolean>,
    val pickerLauncher: yl.a0_2<d.l_2<Intent, androidx.activity.result.a_2>>,
    val submitState: l1_2<Boolean>
) : yl.n_2(2), xl.p<Any?, Any?, Any?> {

    override fun g0(composerInput: Any?, changed: Any?): Any? {
        val composer = composerInput as l0.g_2
        // Skip test: when changed & 0xb equals 2 and composer.s() is true, the body is replaced by
        // composer.x(). For example, changed 2 or 6 gives 2 and may skip; changed 3 gives 3 and
        // always draws.
        if (((changed as Number).toInt() and 0xb) != 2 || !composer.s()) {
            composer.e(-1462642246)
            val iterator = fileItems.a.value.iterator()
            // index counts from 0 and goes into FileDeleteModifier, so each delete icon is tied to
            // its own item's position.
            var index = 0
            val modifier = w0.i_2.a_2.a
            val contentScale = p1.f_2.a_2.b
            while (iterator.hasNext()) {
                val item = iterator.next()
                val nextIndex = index + 1
                // index starts at 0 and only grows, so v0_2.M() is reached only if the counter
                // overflows past Int.MAX_VALUE.
                if (index < 0) {
                    v0_2.M()
                }
                val file = item as UserIssueFile
                val boxModifier = y4.a(modifier, f0.g_2.a(10))
                composer.e(733328855)
                val measurePolicy = a0.i_2.c(w0.a_2.a_3.a, false, composer)
                composer.e(-1323940314)
                val density = composer.G(h1_2.e_4) as j2.c_2
                val layoutDirection = composer.G(h1_2.k_3) as j2.k_2
                val viewConfiguration = composer.G(h1_2.o_3) as j4_2
                val nodeFactory = r1.a_2.a_3.b_4
                val skippableUpdate = p1.p.b(boxModifier)
                // Before the node is opened, the composer's applier is checked to be an l0.d_2;
                // otherwise a2_2.e() runs first.
                if (composer.v() !is l0.d_2) {
                    a2_2.e()
                }
                composer.r()
                // composer.m() picks between composer.l(nodeFactory) and composer.z() for this
                // box.
                if (composer.m()) {
                    composer.l(nodeFactory)
                } else {
                    composer.z()
                }
                composer.t()
                // The measure policy, density and layout direction are written into the node
                // through v2_2.k, each with its own r1.a_2.a_3 key, before the preview content is
                // composed.
                v2_2.k(composer, measurePolicy, r1.a_2.a_3.e_4)
                v2_2.k(composer, density, r1.a_2.a_3.d_4)
                v2_2.k(composer, layoutDirection, r1.a_2.a_3.f)
                g1_2.e(0, skippableUpdate, u1_2.d(composer, viewConfiguration, r1.a_2.a_3.g, composer), composer, 2058660585, -2137368960)
                // The comparison is exact and case-sensitive, so a suffix such as "GIF" or a null
                // suffixName takes the static branch.
                if (file.suffixName == "gif") {
                    composer.e(1849726065)
                    val context = composer.G(androidx.compose.ui.platform.l0_2.b_4) as Context
                    val imageLoaderBuilder = a5.h_2.a_2(context)
                    val componentsBuilder = a5.b_2.a_2()
                    // Animated images need a decoder that depends on the platform version
                    if (Build.VERSION.SDK_INT >= 28) {
                        componentsBuilder.a(c5.c0_2.a_2())
                    } else {
                        componentsBuilder.a(c5.p.a_2())
                    }
                    imageLoaderBuilder.c = componentsBuilder.d()
                    val imageLoader = imageLoaderBuilder.a()
                    val size = 100f
                    val sizeModifier = s1_2.l(modifier, size, size)
                    o1_2.a(b5.e_2.a(file.uri, imageLoader, null, null, contentScale, 0, composer, 44), null, sizeModifier, null, null, 0.0f, null,
                        composer, 432, 120)
                    composer.E()
                } else {
                    composer.e(1849727102)
                    val requestBuilder = l5.g_2.a_2(composer.G(androidx.compose.ui.platform.l0_2.b_4) as Context)
                    // The request takes the file's URI, then b(true), before a() builds it and
                    // e2.b_2.d turns it into the painter.
                    requestBuilder.c = file.uri
                    requestBuilder.b(true)
                    val painter = e2.b_2.d(requestBuilder.a(), null, composer, 8, 30)
                    val size = 100f
                    o1_2.a(painter, null, s1_2.l(modifier, size, size), null, contentScale, 0.0f, null, composer, 25008, 104)
                    composer.E()
                }
                // The delete icon is 20 by 20 with f0.e_2(50) on all four corners. It is drawn
                // after the preview inside the same box.
                val deleteIcon = g0.g1_2.i(com.beltadex.gxyibaoapplication.R.mipmap.img_user_issue_file_delete, composer)
                val cornerSize = f0.e_2(50)
                val deleteModifier = y4.a(modifier, f0.f_2(cornerSize, cornerSize, cornerSize, cornerSize))
                val deleteSize = 20f
                o1_2.a(deleteIcon, null, w0.g_2.b(s1_2.l(deleteModifier, deleteSize, deleteSize), FileDeleteModifier(viewModel, index, file)), null, contentScale, 0.0f, null, composer, 24632,
                    104)
                v1_2.b(composer)
                // The counter advances after each item, giving positions 0, 1, 2 for a three-file
                // list.
                index = nextIndex
            }
            composer.E()
            // The add tile comes after all previews, so it is drawn even when the list is empty.
            val addIcon = g0.g1_2.i(com.beltadex.gxyibaoapplication.R.mipmap.img_user_issue_file_add, composer)
            val addModifier = y4.a(modifier, f0.g_2.a(10))
            val addSize = 100f
            val sizedModifier = s1_2.l(addModifier, addSize, addSize)
            val offset = 0f
            // z0_2 is given 0 for both of its arguments here.
            val offsetModifier = sizedModifier.J(z0_2(offset, offset))
            o1_2.a(addIcon, null, w0.g_2.b(offsetModifier, AddFileModifier(scope, loadingState, fileItems, pickerLauncher, submitState)), null, contentScale, 0.0f, null, composer, 24632, 104)
        } else {
            composer.x()
        }
        return ll.o_2.a
    }
}
