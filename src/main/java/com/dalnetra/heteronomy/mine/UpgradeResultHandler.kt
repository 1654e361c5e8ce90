/*
 * Turns a payment result message into a toast and, on success, a refresh event. It runs on the
 * looper it is given; UpdateDistributorActivity passes the main looper, so the toasts and the
 * EventBus post happen on the UI thread.
 */
package com.dalnetra.heteronomy.mine

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.model.EventMessage
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class UpgradeResultHandler(looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // Only messages whose what is 100 are handled; all others are ignored.
            100 -> {
                // obj must be a Map of String to String, and the result code is read from its
                // resultStatus key.
                val payResult: Map<String, String> = msg.obj as Map<String, String>

                // Show a toast for the pay result status
                payResult["resultStatus"]?.apply {
                    when (this) {
                        "9000" -> {
                            // Transaction was successful.
                            ToastUtils.showShort("支付成功")

                            // Refresh user profile information
                            EventBus.getDefault().post(EventMessage("MESSAGE_REFRESH_USER_INFO"))
                        }
                        "8000" -> {
                            // Waiting to pay result.
                            ToastUtils.showShort("正在处理中")
                        }
                        "4000" -> {
                            // Transaction failed
                            ToastUtils.showShort("订单支付失败")
                        }
                        "5000" -> {
                            // Repeat request
                            ToastUtils.showShort("重复请求")
                        }
                        "6001" -> {
                            // User canceled pay
                            ToastUtils.showShort("取消支付")
                        }
                        "6002" -> {
                            // Network connection error
                            ToastUtils.showShort("网络连接错误")
                        }
                    }
                }
            }
        }
    }
}
