package app.home.compose

/**
 * This class holds no state, so a single instance can serve any number of effects.
 */
class EmptyDisposableEffect : l0.s0_2 {
    // Nothing to release when the effect leaves the composition.
    override fun a() {}
}
