/*
 * Calls Throwable.addSuppressed through a reflective lookup, done once when SuppressMethods is
 * first used; if no match is found, addSuppressed does nothing. Both methods are open so a
 * subclass can replace them.
 */
package app.util

import hc.g_2
import java.lang.reflect.Method
import random.b_2
import random.c_2

open class SuppressHelper {
    // Resolved once by reflection; each stays null when Throwable has no matching method.
    object SuppressMethods {
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            // A match needs the name addSuppressed and g_2.u of its parameter types to equal
            // Throwable::class.java.
            addSuppressedMethod = methods.firstOrNull { method ->
                method.name == "addSuppressed" &&
                        g_2.u(method.parameterTypes) == Throwable::class.java
            }
            // getSuppressed is matched on its name alone.
            getSuppressedMethod = methods.firstOrNull { method ->
                method.name == "getSuppressed"
            }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // cause is the receiver, so exception is recorded on cause.
        SuppressMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Each call constructs a new b_2, returned as c_2.
     */
    open fun createRandom(): c_2 = b_2()
}
