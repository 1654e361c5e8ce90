package com.dalnetra.heteronomy.mine

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class BuyVipForStudentActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, code: String) =
            context.startActivity(Intent(context, BuyVipForStudentActivity::class.java).putExtra("code", code))
    }
}
