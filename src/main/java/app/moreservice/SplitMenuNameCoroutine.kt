/*
 * Splits a menu name into lines of at most four characters and publishes them to shared state.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import androidx.compose.runtime.MutableState

suspend fun SplitMenuNameCoroutine(menu: MenuBean, chunksState: MutableState<List<String>>){
    val str = menu.menuName
    val strLength = str.length
    val charCount = 4 // 每行4个字符
    // Rounds up, so a 10-character name gives 3 lines, ending "abcd", "efgh", "ij", and an empty
    // name gives none.
    val lineCount = Math.ceil(strLength.toDouble() / charCount).toInt()

    // 生成字符分组
    val chunks = mutableListOf<String>()
    for (i in 0 until lineCount) {
        val start = i * charCount
        val end = (i + 1) * charCount
        val chunk = if (end > strLength) {
            str.substring(start, strLength)
        } else {
            str.substring(start, end)
        }
        chunks.add(chunk)
    }
    chunksState.value = chunks
}
