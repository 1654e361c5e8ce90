// Stand-in for the Getui push SDK's service (a push channel that can't be had here): it runs and
// delivers nothing.
package com.igexin.sdk

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class PushService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
