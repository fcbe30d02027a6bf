/*
 * Casts the value to Number, truncates it, then negates it, e.g. 2.7 becomes -2.
 */
package app.webview

/**
 * Any? → Int: 取负值
 */
object NegateIntMapper : (Any?) -> Int {
    override fun invoke(value: Any?): Int {
        return (value as Number).toInt().unaryMinus()
    }
}
