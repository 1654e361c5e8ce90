/*
 * Base class holding the shared log tag and a lazily built main-thread Handler.
 */
package app.socket

import android.os.Handler
import android.os.Looper

abstract class SocketEngineBase(
    val messageHandlers: ArrayList<Any>,
    options: SocketOptions?
) {
    val logTag: String = "SocketEngine"

    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
