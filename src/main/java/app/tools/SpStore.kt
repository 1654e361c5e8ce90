package app.tools

import com.blankj.utilcode.util.SPUtils

/** The app's key-value settings on the device; a missing key reads as null. */
object SpStore {

    /**
     * Read on every call, so the default SPUtils file is always used.
     */
    private val prefs: SPUtils get() = SPUtils.getInstance()

    /** Saves [value] under [key]; null removes the key. */
    fun putValue(key: String, value: Any?) {
        // Any other type is stored as its toString() and is read back only with getString.
        when (value) {
            null -> prefs.remove(key)
            is Boolean -> prefs.put(key, value)
            is Int -> prefs.put(key, value)
            is Long -> prefs.put(key, value)
            is Float -> prefs.put(key, value)
            else -> prefs.put(key, value.toString())
        }
    }

    /**
     * contains() is checked first, so a missing key gives null instead of the SPUtils default.
     */
    fun getString(key: String): String? = if (prefs.contains(key)) prefs.getString(key) else null

    fun getBoolean(key: String): Boolean? = if (prefs.contains(key)) prefs.getBoolean(key) else null

    fun remove(key: String) {
        prefs.remove(key)
    }
}
