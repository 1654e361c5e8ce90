/*
 * Singleton (Int, String) callback; invoke ignores its Int and String and returns.
 */
package com.dalnetra.heteronomy

object NoopIntStringFunctionTwo : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {}
}
