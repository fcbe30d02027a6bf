/*
 * As a zero-argument function, this finishes the given activity only when backStack.m() returns
 * false.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import e4.v_2

//返回上一页,失败时关闭Activity
class ExitActivityCallback(val activity: ComponentActivity, val backStack: v_2) : Function0<Unit> {
    override fun invoke() {
        if(!backStack.m()){
            activity.finish()
        }
    }
}
