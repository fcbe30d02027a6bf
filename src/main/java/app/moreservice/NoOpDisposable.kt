/*
 * Implements n0.s0_2 with an empty a(), so calling it has no effect.
 */
package app.moreservice

/** 空实现。 */
class NoOpDisposable : n0.s0_2 {
    override fun a() {}
}
