/*
 * Casts the value to Number and truncates it to Int; non-numbers throw.
 */
package app.webview

/**
 * Any? → Int: 转换为整数
 */
object IntValueMapper : (Any?) -> Int {
    override fun invoke(value: Any?): Int {
        return (value as Number).toInt()
    }
}
