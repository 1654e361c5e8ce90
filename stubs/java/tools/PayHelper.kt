// Stand-in for the Alipay and WeChat Pay SDKs (which can't be had here): every payment comes back
// unpaid, as if the user had cancelled it.
package tools

import android.app.Activity
import android.os.Handler
import app.model.PayInfo

object PayHelper {

    /**
     * Would pay [wxPayInfo] with WeChat Pay when [weChat], else [alipayOrder] with Alipay; sends
     * [handler] what the Alipay SDK sends on a cancel: message 100, resultStatus 6001.
     */
    fun pay(activity: Activity, weChat: Boolean, wxPayInfo: PayInfo?, handler: Handler, alipayOrder: String?) {
        handler.obtainMessage(100, mapOf("resultStatus" to "6001")).sendToTarget()
    }

    fun startPay(activity: Activity, weChat: Boolean, wxPayInfo: PayInfo?, handler: Handler, alipayOrder: String?) =
        pay(activity, weChat, wxPayInfo, handler, alipayOrder)
}
