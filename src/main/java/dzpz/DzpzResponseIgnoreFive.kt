package dzpz

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * Drops the response; callers get no result from this handler.
 */
object DzpzResponseIgnoreFive {
    operator fun invoke(it: BaseHttpResponse) {
        // Intentionally empty - ignore response
    }
}
