/*
 * Follows the same steps as NewsClickModifierFactory, with one difference: the action handed to
 * x.v_2.c is a PreviewNavigateAction built from the stored controller. The interaction source is
 * reused unless the value from x.j_2.a is identical to l0.g_2.a_2.a.
 */
package app.privobex.ui

class NewsClickModifierFactoryPreview(val navController: e4.w_2) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifierObj: Any?, composerObj: Any?, changedObj: Any?): Any? {
        val modifier = modifierObj as w0.i_2
        val composer = composerObj as l0.g_2
        val remembered = x.j_2.a(changedObj as Number, modifier, "\$this\$composed", composer, 1472837430, -492369756)
        // Remembered interaction source, created on first composition
        val interactionSource = if (remembered === l0.g_2.a_2.a) x.w_2.a(composer) else remembered
        composer.E()
        val resultingModifier = x.v_2.c(
            modifier,
            interactionSource as z.l_2,
            null,
            false,
            null,
            PreviewNavigateAction(navController),
            28
        )
        composer.E()
        return resultingModifier
    }
}
