/*
 * Collects login users and calls navCtrl.m() each time the emitted value is null.
 */
package accountsetting

import com.wy.gxyibaoapplication.bean.LoginUser
import kotlinx.coroutines.flow.FlowCollector

class LoginUserChecker(
    private val navCtrl: e4.w_2,
) : FlowCollector<LoginUser?> {
    override suspend fun emit(value: LoginUser?) {
        if (value == null) {
            navCtrl.m()
        }
    }
}
