package com.dalnetra.heteronomy.mine

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class BecomeDistributorActivity : AppCompatActivity() {
    companion object {
        fun start(activity: Context, code: String? = null) =
            activity.startActivity(Intent(activity, BecomeDistributorActivity::class.java).putExtra("code", code))
    }
}
