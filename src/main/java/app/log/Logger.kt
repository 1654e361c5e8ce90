package app.log

import android.util.Log

/** The app's log, under one tag unless a caller gives its own. */
object Logger {

    private const val TAG = "heteronomy"

    fun log(msg: String?) {
        // A null message is logged as the text "null".
        Log.d(TAG, msg.toString())
    }

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
