package dzpz

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * No-op handler; the response is received and not inspected.
 */
object DzpzResponseIgnoreThree {
    operator fun invoke(it: BaseHttpResponse) {
        // Intentionally empty - ignore response
    }
}
