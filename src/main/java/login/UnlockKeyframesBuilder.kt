/*
 * Configures the given builder. It sets a to 800, then passes five points 200 apart, from 0 to
 * 800, with values 0, 10, 0, -10, 0.
 */
package login

object UnlockKeyframesBuilder : Function1<w.o0_2.b_2<Float>, Unit> {
    override fun invoke(builder: w.o0_2.b_2<Float>) {
        builder.a = 800
        builder.a(0, 0f)
        builder.a(200, 10f)
        builder.a(400, 0f)
        builder.a(600, -10f)
        builder.a(800, 0f)
    }
}
