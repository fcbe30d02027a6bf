package dzpz

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * Handler that discards the response; nothing is read from it.
 */
object DzpzResponseIgnoreFour {
    operator fun invoke(it: BaseHttpResponse) {
        // Intentionally empty - ignore response
    }
}
