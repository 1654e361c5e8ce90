/*
 * Singleton (Int, String) callback that ignores both arguments and does nothing.
 */
package com.dalnetra.heteronomy

object NoopIntStringFunction : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {}
}
