/*
 * When a() runs, it reads an index from positionStateRef and passes a SaveIndexTask for viewModel
 * and that index to hm.f_2.b.
 */
package app.home.compose

import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import viewmodels.SaveIndexTask

import x.i3_2

class ActivityDisposableEffect(
    val viewModel: HZActivityViewModel,
    val positionStateRef: yl.a0_2<*>
) : l0.s0_2 {

    override fun a() {
        // positionStateRef.a must hold an i3_2 at this point, or the cast throws
        // ClassCastException.
        val index = (positionStateRef.a as i3_2).e()
        val viewModel = this.viewModel
        hm.f_2.b(androidx.compose.ui.platform.q0_2.e(viewModel), null, 0, SaveIndexTask(viewModel, index, null), 3)
    }
}
