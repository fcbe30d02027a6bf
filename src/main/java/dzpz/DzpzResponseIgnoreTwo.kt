package dzpz

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * Accepts and drops a response so the caller's success callback does nothing.
 */
object DzpzResponseIgnoreTwo {
    operator fun invoke(it: BaseHttpResponse) {
        // Intentionally empty - ignore response
    }
}
