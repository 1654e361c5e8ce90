/*
 * Singleton (Int, String) callback whose invoke discards both arguments without effect.
 */
package com.dalnetra.heteronomy

object NoopIntStringFunctionThree : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {}
}
