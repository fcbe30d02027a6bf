package hospital.ui

/**
 * 选中条目：以 [query] 和序号（[current] + 1）回调 [onSelect]，再执行 [state] 的挂起操作。
 */
class SelectPageJob(
    val onSelect: (String, String) -> Unit,
    val query: String,
    val current: Int,
    val state: i0.e3_2,
) {
    suspend fun run() {
        // current 0 is sent as "1"; onSelect fires before state.i() suspends.
        onSelect(
            query,
            current.plus(1).toString(),
        )
        state.i()
    }
}
