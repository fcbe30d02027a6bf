package dzpz

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * Response handler for calls whose result the caller does not use.
 */
object DzpzResponseIgnoreOne {
    operator fun invoke(it: BaseHttpResponse) {
        // Intentionally empty - ignore response
    }
}
