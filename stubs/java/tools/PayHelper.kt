// Stand-in for the Alipay and WeChat Pay SDKs (which can't be had here): every payment comes back
// unpaid, as if the user had cancelled it.
package tools

import android.app.Activity
import android.os.Handler
import app.model.PayInfo

object PayHelper {

    /**
     * Would pay [alipayOrder] with Alipay, or [wxPayInfo] with WeChat Pay when [weChat]; sends
     * [handler] what the Alipay SDK sends on a cancel: message 100, resultStatus 6001.
     */
    fun pay(activity: Activity, alipayOrder: String?, wxPayInfo: PayInfo?, handler: Handler, weChat: Boolean) {
        handler.obtainMessage(100, mapOf("resultStatus" to "6001")).sendToTarget()
    }
}
