// Stand-in for the Getui push SDK (a push service that can't be had here): it keeps the alias the
// app binds and delivers nothing.
package com.igexin.sdk

import android.content.Context

class PushManager private constructor() {

    /** The alias bound on this device, or null. */
    var alias: String? = null
        private set

    var initialized = false
        private set

    fun initialize(context: Context) {
        initialized = true
    }

    fun bindAlias(context: Context, alias: String): Boolean {
        // Binds at once here. Getui confirms a binding later, asynchronously.
        this.alias = alias
        return true
    }

    fun unBindAlias(context: Context, alias: String, isSelf: Boolean): Boolean {
        if (this.alias == alias) this.alias = null
        return true
    }

    companion object {
        private val instance = PushManager()

        @JvmStatic
        fun getInstance(): PushManager = instance
    }
}
