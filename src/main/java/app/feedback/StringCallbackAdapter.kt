/*
 * Casts its argument to String, so any other type fails, then forwards it to callback.
 */
package app.feedback

class StringCallbackAdapter(val callback: xl.l_2<String, ll.o_2>) : yl.n_2(1), xl.l_2<Any?, Any?> {

    override fun e(textInput: Any?): Any? {
        val text = textInput as String
        callback.e(text)
        return ll.o_2.a
    }
}
