/*
 * Fills an 800-long keyframe spec with values 0, 10, 0, -10, 0 at 200-step intervals.
 */
package app.feedback

object ShakeKeyframesSpec : yl.n_2(1), xl.l_2<Any?, Any?> {

    override fun e(specInput: Any?): Any? {
        val spec = specInput as w.o0_2.b_2
        spec.a = 800
        spec.a(0, 0f)
        spec.a(200, 10f)
        spec.a(400, 0f)
        spec.a(600, -10f)
        spec.a(800, 0f)
        return ll.o_2.a
    }
}
