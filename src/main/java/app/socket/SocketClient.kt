/*
 * Keeps one WebSocket connection to the server, turns the JSON messages it pushes into EventBus
 * events, and keeps the connection alive with a ping loop. connectSocket builds a client that
 * carries the token header and starts connecting. SocketWebListener callbacks run on the socket's
 * own thread and hand parsed messages to handleMessage on the main thread through mainHandler. Two
 * flags gate new attempts: isConnecting stays up until the server sends an initialize message, a
 * close arrives or an error occurs. onOpen first posts the heartbeat Runnable, which re-posts
 * itself every 5 seconds while connected and otherwise makes one reconnect attempt.
 */
package app.socket

import app.log.Logger
import app.model.ApiResponse
import app.model.CheckinRecord
import app.model.EventMessage
import app.model.TypedApiResponse
import app.model.UserMode
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import java.net.URI
import java.nio.ByteBuffer
import javax.net.ssl.SSLParameters
import org.greenrobot.eventbus.EventBus
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake
import util.StringUtils

/**
 * WebSocket客户端：负责维护与服务器的长连接与心跳保活。
 * - 通过 [connectSocket] 建立连接；
 * - 通过 [handleMessage] 分发服务器推送的各类业务消息；
 * - 通过 [SocketWebListener] 监听 WebSocket 生命周期与错误。
 */
class SocketClient(
    messageHandlers: ArrayList<Any>,
    options: SocketOptions? = null
) : SocketEngineBase(messageHandlers, options) {

    /**
     * Replaced on each createWebSocket call and set to null by startHeartbeat; every other use
     * goes through a safe call, so a null client makes those calls do nothing.
     */
    private var webSocket: WebSocketClient? = null
    /**
     * Set true only by the initialize message in handleMessage, not by onOpen; cleared by onClose,
     * onError and startHeartbeat, so it is written from the main thread, the socket thread and a
     * background thread.
     */
    private var isConnected: Boolean = false
    /**
     * True from connectInternal until initialize, onClose, onError, a thrown connect or
     * startHeartbeat; while it is true, connectSocket returns early.
     */
    private var isConnecting: Boolean = false

    /** 心跳任务：每5秒发送一次ping，维持连接活跃。 */
    private val heartbeat = HeartbeatTask()

    /**
     * 发起连接，并标记为正在连接。
     */
    private fun connectInternal() {
        try {
            // Set before connecting so that a second connectSocket during the handshake is turned
            // away.
            isConnecting = true
            // A client that has connected before can only connect again through reconnect().
            webSocket?.let { if (it.readyState == ReadyState.NOT_YET_CONNECTED) it.connect() else it.reconnect() }
        } catch (e: Exception) {
            // A connect that throws produces no callback to clear the flag, so it is cleared here
            // to allow another attempt.
            isConnecting = false
        }
    }

    /**
     * 连接到 Socket 服务。
     * @param serverUrl 服务地址。
     * @param token 连接令牌（包含用户ID、Token与端标识）。
     */
    fun connectSocket(serverUrl: String, token: String) {
        try {
            // Checked before isConnected because this flag stays up from the start of a connect
            // until the initialize message; for example, a call made after onOpen but before
            // initialize is still turned away here.
            if (isConnecting) {
                Logger.log(logTag, "正在连接中...")
                return
            }
            if (isConnected) {
                Logger.log(logTag, "已经连接了")
                return
            }

            Logger.log(logTag, "开始进行Socket连接")
            // A malformed serverUrl makes URI.create throw inside this call; the catch below logs
            // it, the previous client stays in place and nothing starts connecting.
            createWebSocket(serverUrl, token)

            // 设置超时
            webSocket?.setConnectionLostTimeout(30000)

            // 开始连接
            connectInternal()
        } catch (e: Exception) {
            Logger.log(logTag, "connectSocket $e")
        }
    }

    /**
     * 在子线程中关闭连接、移除心跳任务并重置连接状态。
     */
    fun startHeartbeat() {
        // Closing runs off the calling thread. The finally block drops the client and clears both
        // flags even if close throws, so the next connectSocket builds a fresh client.
        val thread = Thread {
            try {
                webSocket?.close()
                // Removing the pending heartbeat ends the 5-second loop that onOpen started.
                mainHandler.removeCallbacks(heartbeat)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                webSocket = null
                isConnecting = false
                isConnected = false
            }
        }
        thread.start()
    }

    /**
     * 当前是否已连接。
     */
    fun isConnected(): Boolean {
        return isConnected
    }

    /**
     * 创建 WebSocket 客户端，并在请求头中携带 token。
     */
    private fun createWebSocket(serverUrl: String, token: String) {
        val httpHeaders = HashMap<String, String>()
        // The credentials reach the server as a token header on the handshake request;
        // SocketManager passes them in the form uid|token|android.
        httpHeaders["token"] = token
        val uri = URI.create(serverUrl)
        // The listener is the client itself, so its callbacks can reach this class's flags,
        // heartbeat and mainHandler.
        val miniWebSocket = SocketWebListener(httpHeaders, uri)

        webSocket = miniWebSocket
    }

    /**
     * 处理来自服务器的消息，并根据类型进行分发。
     */
    fun handleMessage(msgType: String, data: String, orgMsg: String) {
        // Runs on the main thread via mainHandler.post from onMessage. data is the response's data
        // field serialized back to JSON, and orgMsg is the whole raw message. Unknown types are
        // ignored.
        when (msgType) {
            "student_online", "student_offline" -> {
                // 学生上线/下线通知
                val checkInRecord: CheckinRecord? = try {
                    // Parsed only to check that the payload is a valid record; the posted event
                    // carries no data, and a failed or null parse posts nothing.
                    GsonUtils.fromJson(data, TypeToken.get(CheckinRecord::class.java).type)
                } catch (e: Exception) {
                    null
                }

                if (checkInRecord != null) {
                    Logger.log(logTag, "收到学生上线/下线通知")
                    val messageEvent = EventMessage("MESSAGE_STUDENT_LOGIN_STATUS")
                    EventBus.getDefault().post(messageEvent)
                }
            }

            "student_mode" -> {
                // 学生执行模式变化通知
                val userMode: UserMode? = try {
                    // A parse failure or null result posts nothing; the nickname is only used in
                    // the log line.
                    GsonUtils.fromJson(data, TypeToken.get(UserMode::class.java).type)
                } catch (e: Exception) {
                    null
                }

                if (userMode != null) {
                    Logger.log(logTag, "${userMode.nickname}执行模式变化")
                    val messageEvent = EventMessage("MESSAGE_STUDENT_MODE_STATUS")
                    EventBus.getDefault().post(messageEvent)
                }
            }

            "logout" -> {
                // 学生退出通知
                val checkinRecord: CheckinRecord? = try {
                    GsonUtils.fromJson(data, TypeToken.get(CheckinRecord::class.java).type)
                } catch (e: Exception) {
                    null
                }

                if (checkinRecord != null) {
                    Logger.log(logTag, "收到退出消息：${checkinRecord.nickname}:${checkinRecord.code}")
                    val messageEvent = EventMessage("MESSAGE_STUDENT_EXIT")
                    // Unlike the online/offline case, this event hands the parsed record to
                    // subscribers.
                    messageEvent.data = checkinRecord
                    EventBus.getDefault().post(messageEvent)
                }
            }

            "task" -> {
                Logger.log(logTag, "执行作息表/任务")
                val messageEvent = EventMessage("MESSAGE_LOCK_CHANGE")
                val typedResp: TypedApiResponse? = try {
                    // Parsed from the full raw message rather than from data; if parsing fails,
                    // the event is still posted with null data.
                    GsonUtils.fromJson(orgMsg, TypeToken.get(TypedApiResponse::class.java).type)
                } catch (e: Exception) {
                    null
                }

                messageEvent.data = typedResp?.data
                EventBus.getDefault().post(messageEvent)
            }

            "dealer_send" -> {
                Logger.log(logTag, "导销商转让申请成功")
                ToastUtils.showShort("导销商转让申请成功")
                val messageEvent = EventMessage("MESSAGE_DEALER_CHANGE_APPLY_SUCCESS")
                EventBus.getDefault().post(messageEvent)
            }

            "dealer_take" -> {
                Logger.log(logTag, "用户导销商资格转让申请")
                val messageEvent = EventMessage("MESSAGE_DEALER_CHANGE_APPLY")
                EventBus.getDefault().post(messageEvent)
            }

            "bind_student_take" -> {
                // 绑定家庭关系申请通知
                Logger.log(logTag, "申请绑定家庭关系")
                val messageEvent = EventMessage("MESSAGE_BIND_STUDENT_APPLY")
                EventBus.getDefault().post(messageEvent)
            }

            "bind_student_send" -> {
                // 绑定学生申请成功通知
                val messageEvent = EventMessage("MESSAGE_BIND_STUDENT_APPLY_SUCCESS")
                EventBus.getDefault().post(messageEvent)
            }

            "initialize" -> {
                // 初始化消息：连接建立成功
                isConnected = true
                // The only place where isConnected becomes true, which also switches HeartbeatTask
                // from reconnecting to sending pings.
                isConnecting = false
            }
        }
    }

    /**
     * 发送原始字符串消息到服务器。
     */
    fun sendMessage(msg: String) {
        try {
            Logger.log(logTag, "发送消息：$msg")
            // Does nothing when no client exists. Sending while the socket is not open throws in
            // the library and ends in the catch below, which shows a toast.
            webSocket?.send(msg)
        } catch (e: Exception) {
            ToastUtils.showShort("发送失败")
            Logger.log(logTag, "发送消息失败：$e")
        }
    }

    /**
     * 心跳任务：已连接时每5秒向服务端发送一次 ping，未连接时发起连接。
     */
    private inner class HeartbeatTask : Runnable {
        override fun run() {
            // Until the initialize message arrives, a run takes the else branch even if the socket
            // is already open.
            if (isConnected) {
                val map = HashMap<String, Any>()
                map["c"] = "Message"
                map["a"] = "ping"
                val messageBody = GsonUtils.toJson(map)
                Logger.log(logTag, messageBody)
                sendMessage(messageBody)
                // Re-posts itself only while connected, so pings continue every 5 seconds after
                // onOpen until a disconnect clears the flag.
                mainHandler.postDelayed(this, 5000)
            } else {
                // Makes one connection attempt without re-posting; the loop starts again only when
                // a later onOpen posts the task.
                connectInternal()
            }
        }
    }

    /**
     * 自定义 WebSocket 监听器，处理连接生命周期与消息到达。
     */
    private inner class SocketWebListener(
        httpHeaders: HashMap<String, String>,
        serverUri: URI
    ) : WebSocketClient(serverUri, httpHeaders) {

        /**
         * Any exception from the default SSL parameter setup is caught and ignored.
         */
        override fun onSetSSLParameters(sslParams: SSLParameters) {
            try {
                super.onSetSSLParameters(sslParams)
            } catch (e: Exception) {
            }
        }

        override fun onOpen(handshakeData: ServerHandshake) {
            Logger.log(logTag, "onOpen()")
            // Removing first keeps a reopen from starting a second heartbeat loop alongside the
            // first.
            mainHandler.removeCallbacks(heartbeat)
            mainHandler.postDelayed(heartbeat, 5000)
        }

        override fun onMessage(msg: String) {
            Logger.log(logTag, "onMessage  ${StringUtils.toReadable(msg)}")
            val apiResponse: ApiResponse? = try {
                // A message that fails to parse as ApiResponse is dropped by the return below.
                GsonUtils.fromJson(msg, TypeToken.get(ApiResponse::class.java).type)
            } catch (e: Exception) {
                null
            }

            if (apiResponse == null) return

            when (apiResponse.code) {
                1 -> {
                    // Dispatch moves from the socket's thread to the main thread, where
                    // handleMessage shows toasts, posts events and sets the flags.
                    mainHandler.post {
                        handleMessage(
                            msgType = StringUtils.toText(apiResponse.msgtype),
                            data = GsonUtils.toJson(apiResponse.data),
                            orgMsg = msg
                        )
                    }
                }

                0 -> {
                    val message = apiResponse.msg
                    // Error texts that contain 重新登录 are not shown; a null msg still reaches the
                    // toast.
                    if (message == null || !message.contains("重新登录")) {
                        mainHandler.post {
                            ToastUtils.showShort(apiResponse.msg)
                        }
                    }
                }

                else -> {}
            }
        }

        /**
         * Binary frames are only logged and never dispatched.
         */
        override fun onMessage(bytes: ByteBuffer?) {
            super.onMessage(bytes)
            Logger.log(logTag, "onMessagebytes  ${bytes.toString()}")
        }

        override fun onClose(code: Int, reason: String, remote: Boolean) {
            // Clearing both flags lets the next connectSocket, or a heartbeat still queued, start
            // a new attempt; the heartbeat path calls reconnect() because the client is no longer
            // NOT_YET_CONNECTED.
            isConnected = false
            isConnecting = false
            Logger.log(logTag, "onClose()$reason-****-$remote")
        }

        override fun onError(ex: Exception) {
            // Same reset as onClose, so a failed handshake does not leave connectSocket blocked by
            // isConnecting.
            isConnected = false
            isConnecting = false
            Logger.log(logTag, "onError()$ex")
        }
    }
}
