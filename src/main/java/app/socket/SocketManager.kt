/*
 * Owns one lazily created SocketClient and connects it with credentials taken from SessionManager.
 */
package app.socket

import app.log.Logger
import app.tools.SessionManager
import com.blankj.utilcode.util.GsonUtils
import com.dalnetra.heteronomy.App

object SocketManager {

    private val engineLazy: Lazy<SocketClient> = lazy {
        SocketClient(messageHandlers = arrayListOf())
    }

    fun ensureConnected() {
        if (!engine.isConnected()) {
            connect()
        }
    }

    fun startEngine() {
        // startHeartbeat closes the current connection and resets its flags; it does not start
        // pings.
        engine.startHeartbeat()
    }

    val engine get() = engineLazy.value

    fun sendMap(messageMap: Map<String, Any>) {
        val message = GsonUtils.toJson(messageMap)
        engine.sendMessage(message)
    }

    fun connect() {
        try {
            val sessionToken = SessionManager.token
            val profile = SessionManager.userProfile
            val uid = profile?.id
            val token = sessionToken
            // No attempt is made when either the token or the profile id is missing or blank.
            if (token.isNullOrBlank() || uid.isNullOrBlank()) return

            // The token argument joins the id, the session token and the platform; for example, id
            // 42 and token abc give 42|abc|android.
            engine.connectSocket(App.socketUrl(), "${uid}|${token}|android")
        } catch (e: Exception) {
            Logger.error("SocketEngine ${e.message}")
        }
    }
}
