// Stand-in for the WeChat SDK (sign-in and sharing, which can't be had here): a sign-in request is
// agreed at once and its authorisation code handed to the app as the SDK's answer would reach it
// (MESSAGE_WECHAT_TOKEN); every share answers that WeChat is not available.
package app.share

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.model.EventMessage
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class ShareManager private constructor() {

    private var codes = 0

    /** Asks WeChat to sign in, to bind the account for withdrawals; the code comes back a moment later. */
    fun requestWeChatAuth() {
        val code = "stand-in-code-${++codes}"
        Handler(Looper.getMainLooper()).post {
            EventBus.getDefault().post(EventMessage(EventMessage.MESSAGE_WECHAT_TOKEN).apply { baseMessage = code })
        }
    }

    /** Would share the page at [url] to a WeChat chat ([toSession]) or the moments. */
    fun share(context: Context, url: String, title: String?, content: String?, toSession: Boolean) = unavailable()

    fun shareWebPage(context: Context, url: String, title: String?, content: String?, toSession: Boolean) = unavailable()

    private fun unavailable() = ToastUtils.showShort("微信不可用")

    companion object {
        private val instance by lazy { ShareManager() }

        fun getInstance(context: Context) = instance

        fun forActivity(context: Context) = instance
    }
}
