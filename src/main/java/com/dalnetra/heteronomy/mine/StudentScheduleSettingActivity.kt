package com.dalnetra.heteronomy.mine

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class StudentScheduleSettingActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, StudentScheduleSettingActivity::class.java))
    }
}
