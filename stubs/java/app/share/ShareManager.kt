// Stand-in for the WeChat SDK (sign-in and sharing, which can't be had here): every request
// answers that WeChat is not available.
package app.share

import android.content.Context
import com.blankj.utilcode.util.ToastUtils

class ShareManager private constructor() {

    /** Would ask WeChat to sign in, to bind the account for withdrawals. */
    fun requestWeChatAuth() = unavailable()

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
